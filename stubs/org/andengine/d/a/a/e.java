// Stand-in for AndEngine's PhysicsWorld: moves boxes by velocity, reports contacts, runs connectors.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class e implements org.andengine.b.b.c
{
	private final List<Body> bodies = new ArrayList<Body>();
	private final List<b> connectors = new ArrayList<b>();
	private Set<List<Body>> touching = new HashSet<List<Body>>();
	private ContactListener listener;

	public void a(b connector)
	{
		connectors.add(connector);
	}

	public void b(b connector)
	{
		connectors.remove(connector);
	}

	/** The connector of a shape, or null. */
	public b c(org.andengine.c.c_2 shape)
	{
		for (b connector : connectors)
		{
			if (connector.b() == shape)
				return connector;
		}
		return null;
	}

	public void a(ContactListener contactListener)
	{
		listener = contactListener;
	}

	void a(Body body)
	{
		bodies.add(body);
	}

	public void b(Body body)
	{
		bodies.remove(body);
	}

	/** One step of the given length. */
	@Override
	public void a(float seconds)
	{
		// Bodies here move only by linear velocity, while Box2D also applies gravity, forces and
		// collision response, so overlapping bodies here pass through each other.
		for (Body body : bodies)
		{
			Vector2 p = body.e();
			Vector2 v = body.d();
			body.a(p.a + v.a * seconds, p.b + v.b * seconds, body.h());
		}

		Set<List<Body>> now = new HashSet<List<Body>>();
		for (int i = 0; i < bodies.size(); i++)
		{
			for (int j = i + 1; j < bodies.size(); j++)
			{
				if (overlap(bodies.get(i), bodies.get(j)))
					now.add(Arrays.asList(bodies.get(i), bodies.get(j)));
			}
		}
		Set<List<Body>> before = touching;
		touching = now;
		if (listener != null)
		{
			for (List<Body> pair : now)
			{
				// Only newly begun overlaps are reported here, while Box2D's listener is also told
				// when contacts end, which this world never signals.
				if (!before.contains(pair))
					listener.a(new Contact(new Fixture(pair.get(0)), new Fixture(pair.get(1))));
			}
		}

		for (b connector : new ArrayList<b>(connectors))
			connector.a(seconds);
	}

	private static boolean overlap(Body one, Body two)
	{
		Vector2 p = one.e();
		Vector2 q = two.e();
		return Math.abs(p.a - q.a) < (one.f() + two.f()) / 2
				&& Math.abs(p.b - q.b) < (one.g() + two.g()) / 2;
	}
}
