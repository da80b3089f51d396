/*
 * Plays the arrival at the mansion in three staged parts joined by fade transitions. First ALICE
 * calls DOWANA down, with pauses between her lines, then comes the meeting with DOWANA, then
 * ALICE's interruption offering a tour. Only ALICE speaks during the call, and scenarioWait calls
 * fill the gaps between her lines. At the end it clears its own active flag, turns
 * FORLA_INTRODUCTION off, turns PLATINUM_LAKE_TO_PLATINUM_FLOOR_1_GATEWAY on and passes
 * PLATINUM_LOBBY to scenarioDone. PlatinumMansionBush activates it when its fight is completed.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class PlatinumMansionIntroduction extends StoryScenario
{
    private static final long serialVersionUID = 1L;
    
    public PlatinumMansionIntroduction()
    {
        // The title here is Platinum Mansion without quotes and the marker is MANSION. The
        // quoted-title TALK scenario in the same zone is a separate class.
        super("Platinum Mansion", MapZone.PLATINUM_LAKE, MapMarker.MANSION, null);
    }

    @Override
    public void run()
    {
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.ALICE);

        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"One sec."});
        // Each wait of 4000 sits between two of ALICE's lines in the call; four such waits come
        // before the line where she ends it.
        GameGUI.scenarioWait(4000);
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"Hey, Dowana, I'm back. Samara is safe."});
        GameGUI.scenarioWait(4000);
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]
        {
            "No, nothing's wrong. I'd just like for you to come down to the lobby.",
            "There's someone I want you to meet."
        });
        GameGUI.scenarioWait(4000);
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]
        {
            "Oh, but we've been walking for so long! I don't want to go up 2 flights of stairs."
        });
        GameGUI.scenarioWait(4000);
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"I'm just joking, but alright, see you in a bit!"});

        // From here both speakers talk with no waits between them.
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"She the come to her when you have problems type?"});
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]
        {
            "Yeah. She's not our babysitter.",
            "But after the introduction, I want your tour of the mansion to start in the lobby. Makes sense, right?"
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Oh? A tour?"});
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"You up for it?"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"I'll think about it."});
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"Alright."});
        
        // After the fade the scene is staged again: background, player, and DOWANA replacing ALICE
        // as the other character.
        GameGUI.doFadeTransition();
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.DOWANA);

        GameGUI.setDialog(TalnovioCharacter.DOWANA, new String[]{"Welcome back, Alice! And who might you be?"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Trincella Yunezcov. Nice to meet you."});
        GameGUI.setDialog(TalnovioCharacter.DOWANA, new String[]{"Dowana Platinum. Nice to meet you too!", "You're a new friend she picked up, hm?"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"We met in Webernok Woods. I actually met her sister first."});
        GameGUI.setDialog(TalnovioCharacter.DOWANA, new String[]{"How was Samara? I heard that an SDF outpost got raided over there."});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"She was fine. I helped her find Alice."});
        // setDialog names its own speaker, so ALICE can talk here while DOWANA is the staged
        // character.
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"With not even a scratch on Samara!"});
        GameGUI.setDialog(TalnovioCharacter.DOWANA, new String[]{"Thank you for leading her safely out of the woods. How may I repay you?"});
        // A shorter wait of 2000 comes before TRINCELLA's request.
        GameGUI.scenarioWait(2000);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
        {
            "I need your help finding my husband.", "The night of the raid, I fell asleep with him at a shack near the outpost.",
            "When I woke up, he was gone. I haven't seen him since.", "I've been hoping for the best, but..."
        });

        GameGUI.setDialog(TalnovioCharacter.DOWANA, new String[]
        {
            "I'm sorry to hear that. We'll do everything we can to help.",
            "...I think we actually have some... resources that can help you out here."
        });

        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"Er, wait!"});
        
        // This second fade only swaps the other character back to ALICE; background and player
        // stay as set after the first fade.
        GameGUI.doFadeTransition();
        GameGUI.setOtherCharacter(TalnovioCharacter.ALICE);

        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]
        {
            "Do you maybe want to relax a bit first?",
            "Missing husband, getting out of those woods... that's a lot.", "How about a tour of the mansion?"
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]
        {
            "You know... yes, I would like to relax a bit first.", "I think I'd like more of a... self-guided tour."
        });
        // DOWANA keeps speaking after this fade even though ALICE is now the staged character.
        GameGUI.setDialog(TalnovioCharacter.DOWANA, new String[]
        {
            "Very well then. Take as much time as you need.", "When you're ready, head to the consulate. It's on the second floor.",
            "I'll tell them all about this, so don't be shy when you go speak to them."
        });
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]
        {
            "And if you're up for it, come to my house later for some wine.",
            "My house is in the back of the mansion... the backyard, I guess you could say.", "I'd love to show you my collection."
        });
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Sounds good.", "Thank you both for your kindess."});
        
        // The closing steps run in order: the flag is cleared, FORLA_INTRODUCTION is turned off,
        // the gateway is turned on, and only then is scenarioDone called with PLATINUM_LOBBY as
        // its argument.
        active = false;
        ScenarioData.setScenariosInactive(TalnovioScenario.FORLA_INTRODUCTION);
        ScenarioData.setScenariosActive(TalnovioScenario.PLATINUM_LAKE_TO_PLATINUM_FLOOR_1_GATEWAY);
        GameGUI.scenarioDone(MapZone.PLATINUM_LOBBY);
    }
}
