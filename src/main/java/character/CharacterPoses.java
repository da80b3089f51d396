/*
 * Holds one shared CharacterPose constant per character or object, each built once when the class
 * is first loaded. Two constructor shapes appear. One takes a single Rectangle; the other takes a
 * Rectangle followed by five int-and-Rectangle pairs. In every constant except AKIYA_POSE, the
 * first Rectangle starts at y 0, is 1080 high, and its x plus width never exceeds 1080.
 */
package character;

import java.awt.Rectangle;

/**
 * Package-private and final with only static fields, so the constants can be reached only from
 * classes in this package.
 */
final class CharacterPoses
{
	/**
	 * Every long form here passes its int-and-Rectangle pairs in the same order. Wherever a pair's
	 * int is 0, as in the last pairs of ISRAEL_POSE and DOWANA_POSE, its Rectangle is all zeros.
	 */
	static final CharacterPose TRINCELLA_POSE = new CharacterPose(new Rectangle(188, 0, 892, 1080), 9,
		new Rectangle(410, 279, 190, 85), 3, new Rectangle(383, 232, 233, 59), 4, new Rectangle(497, 380, 29, 29), 3,
		new Rectangle(260, 448, 310, 632), 3, new Rectangle(563, 375, 472, 705));
	static final CharacterPose OCHIRY_POSE = new CharacterPose(new Rectangle(142, 0, 806, 1080), 8, new Rectangle(396, 247, 188, 91),
		4, new Rectangle(381, 211, 216, 48), 4, new Rectangle(472, 348, 48, 47), 4, new Rectangle(151, 428, 310, 651), 5,
		new Rectangle(503, 215, 449, 865));
	static final CharacterPose LITTLE_SISTER_POSE = new CharacterPose(new Rectangle(168, 0, 754, 1080), 5, new Rectangle(494, 277, 171, 75), 2,
		new Rectangle(482, 247, 208, 43), 4, new Rectangle(561, 371, 36, 30), 2, new Rectangle(320, 330, 179, 475), 1,
		new Rectangle(657, 428, 137, 377));
	static final CharacterPose ISRAEL_POSE = new CharacterPose(new Rectangle(242, 0, 532, 1080), 6, new Rectangle(437, 219, 164, 73),
		2, new Rectangle(421, 179, 208, 60), 2, new Rectangle(511, 316, 26, 19), 0, new Rectangle(0, 0, 0, 0), 0,
		new Rectangle(0, 0, 0, 0));
	static final CharacterPose SAMARA_POSE = new CharacterPose(new Rectangle(51, 0, 844, 1080), 4, new Rectangle(452, 274, 166, 75), 2,
		new Rectangle(446, 241, 186, 53), 4, new Rectangle(500, 366, 38, 31), 3, new Rectangle(377, 399, 157, 370), 2,
		new Rectangle(535, 370, 154, 470));
	static final CharacterPose ALICE_POSE = new CharacterPose(new Rectangle(216, 0, 670, 1080), 6, new Rectangle(436, 260, 193, 96), 4,
		new Rectangle(433, 233, 211, 47), 6, new Rectangle(508, 369, 28, 24), 1, new Rectangle(306, 256, 126, 561), 1,
		new Rectangle(648, 437, 213, 643));
	static final CharacterPose DOWANA_POSE = new CharacterPose(new Rectangle(118, 0, 876, 1080), 3, new Rectangle(476, 266, 191, 80), 3,
		new Rectangle(472, 211, 234, 66), 4, new Rectangle(543, 376, 37, 28), 0, new Rectangle(0, 0, 0, 0), 0,
		new Rectangle(0, 0, 0, 0));
	static final CharacterPose FORLA_POSE = new CharacterPose(new Rectangle(167, 0, 790, 1080), 4, new Rectangle(476, 342, 185, 87), 2,
		new Rectangle(473, 309, 213, 61), 4, new Rectangle(547, 438, 53, 42), 1, new Rectangle(214, 0, 220, 1080), 1,
		new Rectangle(667, 500, 132, 580));
	static final CharacterPose MUELLA_POSE = new CharacterPose(new Rectangle(290, 0, 569, 1080), 5, new Rectangle(461, 280, 187, 89), 3,
		new Rectangle(448, 210, 219, 75), 6, new Rectangle(530, 380, 34, 24), 1, new Rectangle(295, 458, 160, 369), 2,
		new Rectangle(663, 267, 205, 578));
	static final CharacterPose NAKA_POSE = new CharacterPose(new Rectangle(262, 0, 632, 1080), 5, new Rectangle(446, 286, 180, 72), 3,
		new Rectangle(437, 226, 242, 65), 2, new Rectangle(526, 382, 22, 20), 0, new Rectangle(0, 0, 0, 0), 4,
		new Rectangle(462, 385, 436, 695));
	
	/**
	 * Single-Rectangle form, also used by the crate, gate, rocks, door, target dummy, piano,
	 * vending machine and oven poses, and by SPIRITS_POSE.
	 */
	static final CharacterPose FRUIT_TREE_POSE = new CharacterPose(new Rectangle(158, 0, 764, 1080));
	static final CharacterPose THORN_BUSH_POSE = new CharacterPose(new Rectangle(0, 0, 1080, 1080));
	
	/**
	 * Long form with only the first pair filled; the four later pairs are 0 with empty Rectangles.
	 */
	static final CharacterPose CLIFF_POSE = new CharacterPose(new Rectangle(58, 0, 1022, 1080), 2, new Rectangle(673, 444, 120, 117),
		0, new Rectangle(0, 0, 0, 0), 0, new Rectangle(0, 0, 0, 0), 0,
		new Rectangle(0, 0, 0, 0), 0, new Rectangle(0, 0, 0, 0));
	
	static final CharacterPose CRATE_POSE = new CharacterPose(new Rectangle(148, 0, 789, 1080));
	static final CharacterPose GATE_POSE = new CharacterPose(new Rectangle(178, 0, 718, 1080));
	static final CharacterPose ROCKS_POSE = new CharacterPose(new Rectangle(170, 0, 813, 1080));
	static final CharacterPose DOOR_POSE = new CharacterPose(new Rectangle(204, 0, 674, 1080));
	static final CharacterPose TARGET_DUMMY_POSE = new CharacterPose(new Rectangle(270, 0, 544, 1080));
	
	static final CharacterPose PIANO_POSE = new CharacterPose(new Rectangle(58, 0, 970, 1080));
	static final CharacterPose VENDING_MACHINE_POSE = new CharacterPose(new Rectangle(140, 0, 808, 1080));
	static final CharacterPose EARTH_OVEN_POSE = new CharacterPose(new Rectangle(0, 0, 1080, 1080));
	static final CharacterPose SUBURBAN_OVEN_POSE = new CharacterPose(new Rectangle(156, 0, 762, 1080));
	
	/**
	 * The last pair is 0 with an empty Rectangle, while the four pairs before it are filled.
	 */
	static final CharacterPose TRAVELING_MERCHANT_POSE = new CharacterPose(new Rectangle(168, 0, 765, 1080), 4,
		new Rectangle(490, 266, 196, 80), 2, new Rectangle(484, 238, 219, 56), 4, new Rectangle(560, 356, 49, 42), 2,
		new Rectangle(177, 307, 283, 585), 0, new Rectangle(0, 0, 0, 0));
	
	/**
	 * The only pose whose first Rectangle is all zeros; like CLIFF_POSE, it fills only its first
	 * pair.
	 */
	static final CharacterPose AKIYA_POSE = new CharacterPose(new Rectangle(0, 0, 0, 0), 11, new Rectangle(414, 86, 60, 89), 0, new Rectangle(0, 0, 0, 0), 0, new Rectangle(0, 0, 0, 0), 0, new Rectangle(0, 0, 0, 0), 0, new Rectangle(0, 0, 0, 0));
	
	/**
	 * Marked deprecated, so the compiler warns on uses outside this class.
	 */
	@Deprecated
	static final CharacterPose SPIRITS_POSE = new CharacterPose(new Rectangle(144, 0, 831, 1080));
}
