package objective;

/**
 * The objectives of the story, besides letters.
 */
public enum StandardObjective implements Objective {
    EXIT_WOODS,
    RETURN_TO_SHACK,
    FIND_ISRAEL,
    WEBERNOK_FIND_SDF,
    GO_TO_CONSULATE,
    HANG_OUT_ALICE,
    TALK_TO_MUELLA,
    TALK_TO_DOWANA,
    FIND_TRAVELING_MERCHANT,
    RETURN_TO_MAILBOY,
}
