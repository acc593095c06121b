/*
 * SHARK plus six R groups, each in XS, S, M and L.
 */
package com.welrelio.sharkharcher;

enum FishType
{
	SHARK,
	R1_XS,
	R1_S,
	R1_M,
	R1_L,
	R2_XS,
	R2_S,
	R2_M,
	R2_L,
	R3_XS,
	R3_S,
	R3_M,
	R3_L,
	R4_XS,
	R4_S,
	R4_M,
	R4_L,
	R5_XS,
	R5_S,
	R5_M,
	R5_L,
	R6_XS,
	R6_S,
	R6_M,
	R6_L
}
