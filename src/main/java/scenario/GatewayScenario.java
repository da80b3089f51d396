package scenario;

import background.Background;

import character.Player;
import character.PlayerData;
import character.TalnovioCharacter;

import core.FadeUI;
import core.GameGUI;

import effect.StandardEffect;

import i18n.I18N;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Point;
import java.io.Serial;
import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLayer;
import javax.swing.JPanel;

import mage.MageCharacterPanel;

import map.MapData;
import map.MapZone;

/**
 * Scenario that moves the player from one zone to another.
 *
 */
public final class GatewayScenario extends Scenario implements HUDComponentScenario, NoAutosaveScenario {

    @Serial
    private static final long serialVersionUID = -5114065497929213135L;

    private record Poison(TalnovioCharacter player, Player playerData, MageCharacterPanel healthDisplayPanel) {

        /**
         * Fraction of the max health lost when poisoned.
         */
        private static final double POISON_PENALTY = 0.1;

        private Poison(TalnovioCharacter player, Player playerData) {
            this(player, playerData, new MageCharacterPanel());
            healthDisplayPanel.setCharacter(player);
            healthDisplayPanel.setHealthDisplay(playerData.mageHealth);
        }

        private boolean isPoison() {
            return playerData.getEffects().containsEffect(StandardEffect.POISON);
        }

        private boolean poison() {
            if (!isPoison()) {
                return false;
            }
            playerData.mageHealth -= playerData.getMaxHealth() * POISON_PENALTY;
            playerData.mageHealth = Math.max(playerData.mageHealth, 0);
            EventQueue.invokeLater(() -> healthDisplayPanel.setHealthDisplay(playerData.mageHealth));
            return playerData.mageHealth == 0;
        }
    }

    private final MapZone to;
    private final Point movePoint;
    private transient Poison trincellaPoison;
    private transient Poison ochiryPoison;

    private transient JPanel poisonPanel;
    private transient FadeUI<JPanel> poisonUI;

    private GatewayScenario(Serializable name, MapZone from, MapZone to, Point movePoint) {
        if (from == to) {
            throw new IllegalArgumentException("from == to");
        }
        super(name != null ? name : to, from, to.getGatewayMarker());
        this.to = to;
        this.movePoint = movePoint;
        filter = ScenarioFilter.SILHOUETTE;
    }

    /**
     * Constructor.
     *
     * @param name      display name, null for using {@code to}.
     * @param from      current zone.
     * @param to        destination.
     * @param x         x position in the destination (to) zone.
     * @param y         y position in the destination (to) zone.
     */
    public GatewayScenario(I18N name, MapZone from, MapZone to, int x, int y) {
        this(name, from, to, new Point(x, y));
    }

    /**
     * Constructor.
     *
     * @param name      display name, null for using {@code to}.
     * @param from      current zone.
     * @param to        destination.
     */
    public GatewayScenario(I18N name, MapZone from, MapZone to) {
        this(name, from, to, null);
    }

    /**
     * Constructor.
     *
     * @param from      current zone.
     * @param to        destination.
     * @param x         x position in the destination (to) zone.
     * @param y         y position in the destination (to) zone.
     */
    public GatewayScenario(MapZone from, MapZone to, int x, int y) {
        this(null, from, to, new Point(x, y));
    }

    /**
     * Constructor.
     *
     * @param from      current zone.
     * @param to        destination.
     */
    public GatewayScenario(MapZone from, MapZone to) {
        this(null, from, to, null);
    }

    @Override
    public final void run() {

        var status = ScenarioData.getPlayerCharacterStatus();
        trincellaPoison = status != PlayerCharacterStatus.OCHIRY_ONLY
                ? new Poison(TalnovioCharacter.TRINCELLA, PlayerData.trincella())
                : null;
        ochiryPoison = status != PlayerCharacterStatus.TRINCELLA_ONLY
                ? new Poison(TalnovioCharacter.OCHIRY, PlayerData.ochiry())
                : null;

        boolean anyPoison = false;
        if (trincellaPoison != null && trincellaPoison.isPoison()) {
            EventQueue.invokeLater(() -> poisonPanel.add(trincellaPoison.healthDisplayPanel));
            anyPoison = true;
        }
        if (ochiryPoison != null && ochiryPoison.isPoison()) {
            EventQueue.invokeLater(() -> poisonPanel.add(ochiryPoison.healthDisplayPanel));
            anyPoison = true;
        }

        if (anyPoison) {
            EventQueue.invokeLater(poisonPanel::revalidate);
            GameGUI.setPlayerCharacter(ScenarioData.getDefaultPlayerCharacter());
            GameGUI.setOtherCharacter(null);
            GameGUI.scenarioWait(1500);
            GameGUI.setGameBackground(Background.PURPLE);
            EventQueue.invokeLater(() -> {
                poisonPanel.setOpaque(false);
                poisonUI.setFadingIn(false);
            });
        }

        boolean gameOver = (trincellaPoison != null && trincellaPoison.poison())
                || (ochiryPoison != null && ochiryPoison.poison());

        if (anyPoison) {
            GameGUI.scenarioWait(1000);
        }

        if (gameOver) {
            GameGUI.scenarioDone(TalnovioScenario.GAME_OVER);
            return;
        }

        // notify story scenarios of this zone that the zone was exited
        for (Scenario s : ScenarioData.getScenarios()) {
            if (s.getMapZone() == getMapZone() && s instanceof StoryScenario ss) {
                ss.zoneExited();
            }
        }

        Point destinationPoint = getDestinationPoint();
        if (destinationPoint != null) {
            MapData.addExploredLocation(destinationPoint, to);
        } else {
            Logger.getGlobal().log(Level.SEVERE, "{0} to {1} has no move point.", new Object[]{getMapZone(), to});
        }
        GameGUI.scenarioDone(to);
    }

    /**
     * Returns the destination point from here (the scenario).
     *
     * @return move point if not null; else the move point of the reciprocal
     * {@code GatewayScenario}; or else null (could not find destination
     * point).
     */
    final Point getDestinationPoint() {
        if (movePoint != null) {
            return movePoint;
        } else {
            for (Scenario s : ScenarioData.getScenarios()) {
                if (s instanceof GatewayScenario gs && isReciprocal(gs)) {
                    return s.getMovePoint();
                }
            }
        }
        return null;
    }

    /**
     * Returns whether this gateway and the other gateway have reciprocal
     * endpoints.
     *
     * @param other the other gateway.
     * @return whether {@code other.getMapZone() == this.to && other.to ==
     * this.getMapZone()}.
     */
    private boolean isReciprocal(GatewayScenario other) {
        return other.getMapZone() == this.to && other.to == getMapZone();
    }

    @Override
    public Component getHUDComponent() {
        poisonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        poisonPanel.setBackground(Color.BLACK);

        poisonUI = new FadeUI<>();
        return new JLayer<>(poisonPanel, poisonUI);
    }
}
