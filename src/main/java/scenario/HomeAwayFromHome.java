/*
 * Runs the front-lawn home base: it lays out the HUD activities, blocks some of them depending on
 * story progress, and decides which story cutscene, if any, plays when the home is loaded. Two
 * volatile flags on the outer instance drive this. getLoadScenario returns GoodNightIsrael until
 * that scene has set goodNightIsraelPlayed. After that it returns IsraelSendOff, but only once
 * OFFICER_TELLS_ALL has been played and until israelSendOffPlayed is set. Both cutscenes are
 * non-static inner classes, so each writes its flag on the enclosing instance before calling
 * scenarioDone. setActivity reads the first flag to keep EXIT closed until the night has passed.
 */
package scenario;

import background.Background;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import i18n.HomeAwayFromHomeI18N;

import item.WallDecoration;

import map.MapData;
import map.MapZone;

import objective.ObjectiveData;
import objective.StandardObjective;

/**
 * The decorations map read in addActivities is not declared here, so it comes from HomeScenario.
 */
@Progress(value = Status.POSE)
public final class HomeAwayFromHome extends HomeScenario {

    /**
     * Inner, non-static class, so run can set goodNightIsraelPlayed on the enclosing instance.
     * getLoadScenario builds one only while that flag is false.
     */
    @Progress(value = Status.POSE)
    private final class GoodNightIsrael extends StoryScenario {

        private static final long serialVersionUID = 1L;

        /**
         * Private, so only the enclosing scenario can create it; the string is passed straight to
         * StoryScenario as the title.
         */
        private GoodNightIsrael() {
            super("Good Night, Israel!");
        }

        /**
         * @see scenario.Scenario#run()
         */
        @Override
        public void run() {
            // The duo's partner is set before the duo becomes the player character. IsraelSendOff
            // and the introduction repeat the same pair of calls.
            DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
            GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
            // Passing null clears whatever other character was on screen, leaving only the duo.
            GameGUI.setOtherCharacter(null);
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "How lucky this place has a bed! No sleeping on the ground tonight."
            });
            GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{
                "Let's see if we'll be lucky enough to avoid bed bugs."
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "Doesn't look like there's any. The bed's just a little dusty."
            });
            // Scene change: after the fade, both background and player character are set to null
            // for the bedtime lines, which run as dialog only.
            GameGUI.doFadeTransition();
            GameGUI.setGameBackground(null);
            GameGUI.setPlayerCharacter(null);
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "You comfy?"
            });
            GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{
                "Yes."
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "Good. I'm comfy too.",
                "Too bad there are no blankets... keep me warm, hon!",
            });
            GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{
                "You keep me warm too."
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "I'll try. Can't have you catching a cold.",
                "If worst comes to worst, we can just rest here for a bit...",
                "...or maybe just settle down here outright? What do you think?",
            });
            GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{
                "I'll have to consider... I kind of don't want to do more walking."
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "In the morning, with some breakfast. I still have some fruit with me."
            });
            GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{
                "Sounds good."
            });
            GameGUI.doFadeTransition();
            // A second fade followed by blackScreen covers the good-night lines that come next.
            TalnovioScenario.blackScreen();
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "Good night, Israel."
            });
            GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{
                "I love you, Trincella."
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "I love you too, hon..."
            });
            // Holds the black screen with scenarioWait(4000) before fading into the morning scene.
            GameGUI.scenarioWait(4000);
            GameGUI.doFadeTransition();
            GameGUI.setGameBackground(null);
            // The duo comes back as player character; its partner is still Israel, as set at the
            // start of run.
            GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "Mmph, good morning, Israel!"
            });
            GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{
                "Good morning."
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "Did you sleep well?"
            });
            GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{
                "I did."
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "Me too. What a great way to start off the day.",
                "Stretching our legs is going to make it even better!"
            });
            GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{
                "I thought we were going to eat some of your fruit for breakfast?"
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "I've been thinking... how about something much sweeter: a cake!",
                "Maybe if we look around some more, we can find even tastier ingredients for a better breakfast!"
            });
            GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{
                "...I'll just settle with the fruit."
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "Come on! Why settle for less? Let's go, Israel."
            });
            GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{
                "...alright..."
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "Trust me, it's going to be worth it!"
            });
            // The flag is set before scenarioDone hands control to WEBERNOK_FRONT_LAWN, so every
            // later getLoadScenario and setActivity call sees the night as played. Without it the
            // cutscene would be returned again on the next load and EXIT would stay blocked.
            goodNightIsraelPlayed = true;
            GameGUI.scenarioDone(MapZone.WEBERNOK_FRONT_LAWN);
        }
    }

    /**
     * Returned by getLoadScenario only when goodNightIsraelPlayed is true, israelSendOffPlayed is
     * false and OFFICER_TELLS_ALL has been played. Like GoodNightIsrael, it sets its flag on the
     * enclosing instance at the end.
     */
    @Progress(value = Status.POSE)
    private final class IsraelSendOff extends StoryScenario {

        private static final long serialVersionUID = 1L;

        private IsraelSendOff() {
            // The title is passed as "???" and shown as it stands.
            super("???");
        }

        /**
         * @see scenario.Scenario#run()
         */
        @Override
        public void run() {
            // The RETURN_TO_SHACK objective is dropped at the very start. FIND_ISRAEL is added
            // only after the stargazing scene further down.
            ObjectiveData.removeObjective(StandardObjective.RETURN_TO_SHACK);
            // Midnight
            TalnovioScenario.blackScreen();
            // The blackScreen and 4000 wait stand for the midnight gap before the first thought
            // lines.
            GameGUI.scenarioWait(4000);
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "(I overslept! It's so dark...)",
                "(Where is Israel?)"
            });
            GameGUI.doFadeTransition();
            GameGUI.setGameBackground(null);
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "(There he is!)"
            });
            GameGUI.doFadeTransition();
            // The duo setup from GoodNightIsrael is repeated here, because Trincella and Israel
            // share the stage again in this scene.
            DuoTrincella.setOtherCharacter(TalnovioCharacter.ISRAEL);
            GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
            GameGUI.setOtherCharacter(null);
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "What are you doing out here, hon?"
            });
            GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{
                "Oh, I woke up and decided to get some air.",
                "It's more than just a 'little' dusty on that bed."
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "So are you still tired?"
            });
            GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{
                "No, just a little hungry."
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "Do you want to go get something to eat?"
            });
            GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{
                "It's too dark; I can tough it out until dawn."
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "Are you sure? Oh, wait!"
            });
            GameGUI.doFadeTransition();
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "I almost forgot! I have these leftover apples from yesterday!"
            });
            // Two fades in a row, then blackScreen, move the scene from the apples to the dark
            // stargazing lines.
            GameGUI.doFadeTransition();
            GameGUI.doFadeTransition();
            TalnovioScenario.blackScreen();
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "It's warm out here. Let's stay out."
            });
            GameGUI.setDialog(TalnovioCharacter.ISRAEL, new String[]{
                "Sounds good."
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "And just watch the stars..."
            });
            GameGUI.scenarioWait(5000);
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "I love you, hon."
            });
            GameGUI.doFadeTransition();
            // Objective: Find Israel
            ObjectiveData.addObjective(StandardObjective.FIND_ISRAEL);
            GameGUI.scenarioWait(4000);
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "(I thought I'd stay up all night considering how much I've slept in the past 24 hours...)",
                "(...slept again, up again... I wonder if Israel fell asleep...)"
            });
            GameGUI.scenarioWait(2000);
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "Hm? Israel?",
                "Israel? Israel! Where did you go?"
            });
            GameGUI.doFadeTransition();
            GameGUI.setGameBackground(null);
            // From here the player character is TRINCELLA alone rather than the duo, which matches
            // Israel's absence.
            GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "(Where did he go? It seems like he's not around here...)",
                "(...but I guess I should check the shack. Maybe it has some thick walls.)"
            });
            GameGUI.doFadeTransition();
            GameGUI.setGameBackground(null);
            GameGUI.scenarioWait(5000);
            // LITTLE_SISTER becomes the other character just before her first line. Her first line
            // and Trincella's reply use the setDialog overload with an extra 500 argument; all
            // other lines use the two-argument form.
            GameGUI.setOtherCharacter(TalnovioCharacter.LITTLE_SISTER);
            GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, 500, new String[]{
                "Hi."
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, 500, new String[]{
                "GAH!"
            });
            GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[]{
                "Sorry, sorry! I didn't mean to scare you!"
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "What are you doing here?"
            });
            GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[]{
                "Oh, uh, here? I was...",
                "...it's cold outside and my tent, you know, it's too cold!",
                "I actually know this place; it's my second hideout. But I don't like to live here because... I have asthma.",
                "And the dust is too much."
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "Oh, okay. My husband and I are taking a short break here."
            });
            GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[]{
                "Hm, again with the transient husband... what is he up to now?"
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "I don't know! Last I saw him, he was right next to me in the backyard.",
                "Maybe you saw him?"
            });
            GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[]{
                "Nope, I came through the front.",
                "Oh, by the way, did he leave anything behind?"
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "Hm? Why?"
            });
            GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[]{
                "Oh, uh... maybe we could get some clues where he went. Do some detective crap."
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "No, we're traveling with just the clothes on our back.",
                "We had some apples, but we ate them all."
            });
            GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[]{
                "Really?"
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "Yes."
            });
            GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[]{
                "The clothes on your back... and wage, since you gave some to me when we met."
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "Yes... why does that matter?"
            });
            GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[]{
                "Oh, nevermind! It doesn't..."
            });
            // Holds with scenarioWait(5000) between the questioning lines and Little Sister's
            // offer to help.
            GameGUI.scenarioWait(5000);
            GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[]{
                "Hey, Trincella, follow me."
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "Why?"
            });
            GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[]{
                "I think I might know where your husband went."
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "How? He could be anywhere."
            });
            GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[]{
                "There's a special place in these woods that attracts people like flies...",
                "I don't know what's up with it. Maybe it's some paranormal stuff.",
                "You left him alone to get apples when we first met, right?"
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "Yes, I did."
            });
            GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[]{
                "So there's a chance he saw it while you were gone and decided to go back to check it out!"
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "Without me? In the middle of the night?",
                "A few hours ago he told me he didn't want to go out into the darkness."
            });
            GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[]{
                "But this place... it's very special!"
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "So special to have a pull like that? Sounds like mind control or something.",
                "Maybe that place is supernatural, and it sounds like you're one of its clients."
            });
            GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[]{
                "Wait, no... okay, just ditch the supernatural crap!",
                "It'll just be the first place we'll look for him. It's very close by."
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "So you'll help me look for him?"
            });
            GameGUI.setDialog(TalnovioCharacter.LITTLE_SISTER, new String[]{
                "Yes, let's go."
            });
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                "Thank you very much!"
            });
            // The flag is set before scenarioDone, as in GoodNightIsrael, so this scene is not
            // returned again. Control then moves to WEBERNOK_SPIRAL rather than back to the front
            // lawn.
            israelSendOffPlayed = true;
            GameGUI.scenarioDone(MapZone.WEBERNOK_SPIRAL);
        }
    }

    private static final long serialVersionUID = 2653555517014426577L;

    /**
     * Volatile, so a write made in a cutscene's run is visible to setActivity and getLoadScenario
     * even on another thread. It starts false, which keeps EXIT blocked and makes getLoadScenario
     * return GoodNightIsrael.
     */
    private volatile boolean goodNightIsraelPlayed;

    /**
     * Starts false; it is set only by IsraelSendOff and read only by getLoadScenario.
     */
    private volatile boolean israelSendOffPlayed;

    /**
     * Registers the home under the HomeAwayFromHomeI18N key and the WEBERNOK_FRONT_LAWN zone.
     * scenarioDone in GoodNightIsrael returns to that same zone.
     */
    public HomeAwayFromHome() {
        super(HomeAwayFromHomeI18N.HOME_AWAY_FROM_HOME,
            MapZone.WEBERNOK_FRONT_LAWN);
    }

    /**
     * @see scenario.HomeScenario#addActivities(scenario.HomeHUDPanel)
     */
    @Override
    protected void addActivities(final HomeHUDPanel hhp) {
        // Set up activities
        hhp.addActivity(HomeActivity.SKILLS, 0.80, 0.66);
        // Each activity gets a pair of doubles, and every pair given here lies between 0 and 1.
        hhp.addActivity(HomeActivity.EXIT, 0.05, 0.50);
        hhp.addActivity(HomeActivity.GARDEN, 0.90, 0.50);
        hhp.addActivity(HomeActivity.SAVE, 0.50, 0.90);
        hhp.addActivity(HomeActivity.STATS, 0.70, 0.55);
        // Put the hung decorations back on the wall
        for (WallDecoration d : decorations.keySet()) {
            // Only the keys of decorations are used, and each is added with true; the map's values
            // are not read here.
            hhp.addDecoration(d, true);
        }
    }

    /**
     * @see scenario.HomeScenario#setActivity(scenario.HomeActivity)
     */
    @Override
    public void setActivity(final HomeActivity activity) {
        // GARDEN and EXIT get their own rules. Every other activity, and EXIT once allowed, goes
        // to HomeScenario.setActivity.
        switch (activity) {
        case GARDEN:
            // The garden is closed only while OCHIRY_INTRODUCTION has been played and PROMISE has
            // not. Example: Ochiry played, Promise not played, EASTERN_OUTPOST_RAIDED not played
            // shows the SDF thought and breaks without changing zone. If PROMISE has been played,
            // or OCHIRY_INTRODUCTION has not, the code falls through to the garden move.
            if (ScenarioData.isScenarioPlayed(TalnovioScenario.OCHIRY_INTRODUCTION)
                    && !ScenarioData.isScenarioPlayed(TalnovioScenario.PROMISE)) {
                GameGUI.broadcastThought(
                    ScenarioData.isScenarioPlayed(TalnovioScenario.EASTERN_OUTPOST_RAIDED)
                        ? "I'll search back there later. I don't want to confront Little Sister now."
                        : "I need to go to the SDF. That way leads back to Little Sister."
                );
                break;
            }

            // The garden is recorded as explored at 572, 54 before scenarioDone leaves for
            // WEBERNOK_GARDEN, so the map entry exists once the zone is shown.
            MapData.addExploredLocation(572, 54, MapZone.WEBERNOK_GARDEN);
            GameGUI.scenarioDone(MapZone.WEBERNOK_GARDEN);
            break;
        case EXIT:
            // EXIT is refused with a thought until GoodNightIsrael has set goodNightIsraelPlayed.
            // After that there is no break, so EXIT falls into the default case.
            if (!goodNightIsraelPlayed) {
                GameGUI.broadcastThought("We'll continue (maybe) in the morning.");
                break;
            }
            // Fall through if it's okay for us to exit here
        default:
            // Handles SKILLS, SAVE, STATS and any other activity, plus EXIT after the night scene,
            // through the superclass.
            super.setActivity(activity);
            break;
        }
    }

    /**
     * @see scenario.HomeScenario#isShowQuit()
     */
    @Override
    public boolean isShowQuit() {
        // The quit option is never shown for this home.
        return false;
    }

    /**
     * @see scenario.HomeScenario#getActivityBackground(scenario.HomeActivity)
     */
    @Override
    protected Background getActivityBackground(final HomeActivity activity) {
        // Returns null for every activity; none of them gets its own background here.
        return null;
    }

    /**
     * @see scenario.HomeScenario#getLoadScenario()
     */
    @Override
    protected Scenario getLoadScenario() {
        // The order of checks matters. Example: with both flags false and OFFICER_TELLS_ALL
        // already played, the first check still returns GoodNightIsrael, so IsraelSendOff can only
        // come on a later load.
        if (!goodNightIsraelPlayed) {
            return new GoodNightIsrael();
        }
        // Both conditions are needed: the send-off has not run yet, and OFFICER_TELLS_ALL has been
        // played. A new inner instance is created on each call that matches.
        if (!israelSendOffPlayed
                && ScenarioData.isScenarioPlayed(TalnovioScenario.OFFICER_TELLS_ALL)) {
            return new IsraelSendOff();
        }
        // Otherwise load this scenario itself, so that no story scenario is replayed
        return this;
    }
}
