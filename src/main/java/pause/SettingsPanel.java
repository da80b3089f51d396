/*
 * Builds the settings menu: one column of menu buttons for display mode, HUD scale, language,
 * control display, three audio channels, mute and mage indicators, then two plugin containers and
 * a save-and-back button. All of them share one ButtonGroup, so the column has a single selected
 * entry at a time. Fullscreen, mute, mage indicators and control display are written to global
 * settings on each click, while the chosen language is held only as this panel's own locale.
 * Labels are rebuilt by updateOptions after each click, whenever the panel is added to a
 * hierarchy, and on each resize. backSettings commits the language, regenerates the GUI when HUD
 * scale, language or control display differ from their values at construction, and then saves the
 * configuration.
 */
package pause;

import audio.AudioButton;
import audio.AudioData;
import audio.AudioType;

import core.ConfigurationData;
import core.FontManager;
import core.GameGUI;
import core.MenuButton;

import data.SaveFile;

import i18n.I18N;
import i18n.MiscI18N;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.beans.BeanProperty;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import talnovio.ControlDisplay;
import talnovio.PluginLocation;
import talnovio.PluginPanel;

public class SettingsPanel extends JPanel {
    /**
     * HUD scale read when the panel was built; backSettings compares it with the current value to
     * decide whether the GUI must be regenerated.
     */
    private final int scale;
    /**
     * Control display read at construction, kept for the same change check in backSettings.
     */
    private final ControlDisplay controlDisplay;
    /**
     * Cursor for cycling languages: it first yields the locales after the current one, and it is
     * replaced by an iterator over the whole list once exhausted.
     */
    private Iterator<Locale> localesIterator;
    /**
     * Same cycling cursor for control displays.
     */
    private Iterator<ControlDisplay> controllersIterator;
    private boolean showMoreSettings;

    public SettingsPanel() {
        initComponents();

        // Plugin panels for both locations join menuButtonGroup, so they share the built-in
        // buttons' single selection.
        PluginPanel.addToContainer(pluginPanelsPanel, 0, PluginLocation.SETTINGS, menuButtonGroup);
        PluginPanel.addToContainer(pluginPanelsPanelMoreOptions, 0, PluginLocation.SETTINGS_MORE_OPTIONS, menuButtonGroup);

        // Starts in the short form. initComponents must already have run, because this call
        // touches the buttons it creates.
        setShowMoreSettings(false);

        scale = ConfigurationData.getHudScale();
        controlDisplay = ConfigurationData.getControlDisplay();

        final Locale locale = ConfigurationData.getLocale();

        // The panel's own locale holds the pending language choice; updateOptions reads it and
        // backSettings copies it into ConfigurationData.
        setLocale(locale);
        // The cycle starts just after the current locale. With LOCALES [A, B, C] and current B,
        // indexOf gives 1 and the sublist is [C], so the first click picks C and the next wraps to
        // A. If the locale is absent, indexOf gives -1 and the sublist is the whole list.
        localesIterator = ConfigurationData.LOCALES.subList(ConfigurationData.LOCALES.indexOf(locale) + 1, ConfigurationData.LOCALES.size()).iterator();

        // Same scheme for control displays, starting after the current one.
        controllersIterator = ConfigurationData.CONTROL_DISPLAYS.subList(ConfigurationData.CONTROL_DISPLAYS.indexOf(controlDisplay) + 1, ConfigurationData.CONTROL_DISPLAYS.size()).iterator();

        // add the backButton to the menuButtonGroup in code:
        menuButtonGroup.add(backButton);
    }

    /**
     * Rewrites each button label from current state. Fullscreen, control display, mute and mage
     * indicators come from global settings, and language comes from this panel's pending locale.
     * The control display button also gets the display's description as its tooltip.
     */
    private void updateOptions() {
        final I18N fullscreen = ConfigurationData.isFullscreen() ? MiscI18N.FULLSCREEN : MiscI18N.WINDOWED;
        fullscreenButton.setText(fullscreen.toString());

        final Locale locale = getLocale();
        // Locale.ROOT gets the fixed label English; any other locale is named in its own language,
        // so each entry reads in the language it selects.
        final String localeDisplay = locale == Locale.ROOT ? "English" : locale.getDisplayLanguage(locale);
        localeButton.setText(MiscI18N.LOCALE.formatted(localeDisplay));

        final ControlDisplay cd = ConfigurationData.getControlDisplay();
        controlDisplayButton.setText(MiscI18N.CONTROLLER.formatted(cd.getName()));
        controlDisplayButton.setToolTipText(cd.getDescription());

        final I18N muted = AudioData.isMuted() ? MiscI18N.MUTED : MiscI18N.SOUND_ENABLED;
        mutedButton.setText(muted.toString());

        final I18N mageIndicators = ConfigurationData.isMageIndicators() ? MiscI18N.ON : MiscI18N.OFF;
        mageIndicatorsButton.setText(MiscI18N.MAGE_INDICATORS.formatted(mageIndicators));
    }

    /**
     * Called by the back button. Language is compared as the pending panel locale against the
     * configured one. When any of the three values differs, the locale is written and the whole
     * GUI regenerated. The configuration is saved on every call, whether or not anything changed.
     */
    protected void backSettings() {
        if (scale != ConfigurationData.getHudScale() || !ConfigurationData.getLocale().equals(getLocale()) || controlDisplay != ConfigurationData.getControlDisplay()) {
            ConfigurationData.setLocale(getLocale());
            GameGUI.regenerateGUI();
        }
        SaveFile.save(SaveFile.CONFIG, null);
    }

    @BeanProperty(preferred = true)
    public boolean isShowMoreSettings() {
        return showMoreSettings;
    }

    /**
     * Shows or hides the extra rows. Even in this mode, the language and control display buttons
     * stay hidden when their lists hold one entry or fewer, since cycling would have nothing to
     * pick.
     */
    @BeanProperty(preferred = true)
    public void setShowMoreSettings(boolean showMoreSettings) {
        this.showMoreSettings = showMoreSettings;

        hUDScaleButton.setVisible(showMoreSettings);

        localeButton.setVisible(showMoreSettings && ConfigurationData.LOCALES.size() > 1);

        controlDisplayButton.setVisible(showMoreSettings && ConfigurationData.CONTROL_DISPLAYS.size() > 1);

        pluginPanelsPanelMoreOptions.setVisible(showMoreSettings);
        // Components inside the more-options panel are disabled as well as hidden with their
        // container.
        for (final Component c : pluginPanelsPanelMoreOptions.getComponents()) {
            c.setEnabled(showMoreSettings);
        }
    }

    /**
     * Creates every widget, wires listeners and lays them out in GridBagLayout column 0, rows 0 to
     * 11 in screen order. Rows with a top inset of 10 start new groups: language, audio and mage
     * indicators. The more-options panel gets a bottom inset of 10 before the back button.
     */
    private void initComponents() {
        menuButtonGroup = new ButtonGroup();
        fullscreenButton = new MenuButton();
        hUDScaleButton = new HUDScaleButton();
        localeButton = new MenuButton();
        controlDisplayButton = new MenuButton();
        sfxAudioButton = new AudioButton();
        musicAudioButton = new AudioButton();
        musicAmbientAudioButton = new AudioButton();
        mutedButton = new MenuButton();
        mageIndicatorsButton = new MenuButton();
        pluginPanelsPanel = new JPanel();
        pluginPanelsPanelMoreOptions = new JPanel();
        backButton = new MenuButton();

        setOpaque(false);
        // Each time the panel joins a displayed hierarchy, labels are refreshed and focus returns
        // to the first row.
        addAncestorListener(new AncestorListener() {
            public void ancestorAdded(AncestorEvent evt) {
                formAncestorAdded(evt);
            }
            public void ancestorMoved(AncestorEvent evt) {
            }
            public void ancestorRemoved(AncestorEvent evt) {
            }
        });
        addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent evt) {
                formComponentResized(evt);
            }
        });
        setLayout(new GridBagLayout());

        menuButtonGroup.add(fullscreenButton);

        // The Misc bundle supplies the tooltips and the back button text; it is looked up for the
        // default locale when the panel is built.
        ResourceBundle bundle = ResourceBundle.getBundle("i18n/resource/Misc");
        fullscreenButton.setToolTipText(bundle.getString("FULLSCREEN_DESCRIPTION"));
        fullscreenButton.addActionListener(this::fullscreenButtonActionPerformed);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(fullscreenButton, gridBagConstraints);

        menuButtonGroup.add(hUDScaleButton);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(hUDScaleButton, gridBagConstraints);

        menuButtonGroup.add(localeButton);
        localeButton.addActionListener(this::localeButtonActionPerformed);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        add(localeButton, gridBagConstraints);

        menuButtonGroup.add(controlDisplayButton);
        controlDisplayButton.addActionListener(this::controlDisplayButtonActionPerformed);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(controlDisplayButton, gridBagConstraints);

        // Each AudioButton is told which channel it controls and is given the game font from the
        // shared FONT_MANAGER.
        sfxAudioButton.setAudioType(AudioType.SFX);
        menuButtonGroup.add(sfxAudioButton);
        sfxAudioButton.setFont(FONT_MANAGER.getGameFont());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        add(sfxAudioButton, gridBagConstraints);

        musicAudioButton.setAudioType(AudioType.MUSIC);
        menuButtonGroup.add(musicAudioButton);
        musicAudioButton.setFont(FONT_MANAGER.getGameFont());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(musicAudioButton, gridBagConstraints);

        musicAmbientAudioButton.setAudioType(AudioType.MUSIC_AMBIENT);
        menuButtonGroup.add(musicAmbientAudioButton);
        musicAmbientAudioButton.setFont(FONT_MANAGER.getGameFont());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(musicAmbientAudioButton, gridBagConstraints);

        menuButtonGroup.add(mutedButton);
        mutedButton.addActionListener(this::mutedButtonActionPerformed);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(mutedButton, gridBagConstraints);

        menuButtonGroup.add(mageIndicatorsButton);
        mageIndicatorsButton.setToolTipText(bundle.getString("MAGE_INDICATORS_DESCRIPTION"));
        mageIndicatorsButton.addActionListener(this::mageIndicatorsButtonActionPerformed);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        add(mageIndicatorsButton, gridBagConstraints);

        pluginPanelsPanel.setOpaque(false);
        pluginPanelsPanel.setLayout(new BoxLayout(pluginPanelsPanel, BoxLayout.PAGE_AXIS));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        // ipady adds 10 pixels of internal height to the plugin panel's cell.
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(pluginPanelsPanel, gridBagConstraints);

        pluginPanelsPanelMoreOptions.setOpaque(false);
        pluginPanelsPanelMoreOptions.setLayout(new BoxLayout(pluginPanelsPanelMoreOptions, BoxLayout.PAGE_AXIS));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        add(pluginPanelsPanelMoreOptions, gridBagConstraints);

        // The back button joins menuButtonGroup in the constructor rather than here, so it is
        // added to the group after the plugin panels' buttons.
        backButton.setText(bundle.getString("SAVE_AND_BACK"));
        backButton.addActionListener(this::backButtonActionPerformed);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(backButton, gridBagConstraints);
    }

    private void backButtonActionPerformed(ActionEvent evt) {
        backSettings();
    }

    private void fullscreenButtonActionPerformed(ActionEvent evt) {
        // Switches mode first, then relabels so the text shows the new state.
        GameGUI.toggleFullscreen();

        updateOptions();
    }

    private void mutedButtonActionPerformed(ActionEvent evt) {
        // Mute flips at once and is not part of the regenerate check in backSettings.
        AudioData.setMuted(!AudioData.isMuted());

        updateOptions();
    }

    private void mageIndicatorsButtonActionPerformed(ActionEvent evt) {
        // Toggled in ConfigurationData immediately, then relabelled as ON or OFF.
        ConfigurationData.setMageIndicators(!ConfigurationData.isMageIndicators());

        updateOptions();
    }

    private void formAncestorAdded(AncestorEvent evt) {
        updateOptions();

        // Fullscreen is the first row, so it gets the group selection and keyboard focus.
        fullscreenButton.setSelected(true);
        fullscreenButton.requestFocusInWindow();
    }

    private void formComponentResized(ComponentEvent evt) {
        // Labels are rebuilt on every resize of the panel.
        updateOptions();
    }

    private void localeButtonActionPerformed(ActionEvent evt) {
        // Wrap-around: once the tail after the starting locale is used up, restart from the first
        // locale, so repeated clicks cycle through the whole list.
        if (!localesIterator.hasNext()) {
            localesIterator = ConfigurationData.LOCALES.iterator();
        }
        // Only the panel's locale changes here; ConfigurationData receives it in backSettings.
        setLocale(localesIterator.next());

        updateOptions();
    }

    private void controlDisplayButtonActionPerformed(ActionEvent evt) {
        if (!controllersIterator.hasNext()) {
            controllersIterator = ConfigurationData.CONTROL_DISPLAYS.iterator();
        }
        // Unlike language, the control display is written to ConfigurationData at once;
        // backSettings compares it with the value captured at construction.
        ConfigurationData.setControlDisplay(controllersIterator.next());

        updateOptions();
    }

    /**
     * A single FontManager shared by all instances, used here only for the audio buttons' font.
     */
    private static final FontManager FONT_MANAGER = new FontManager();

    private MenuButton backButton;
    private MenuButton controlDisplayButton;
    private MenuButton fullscreenButton;
    private HUDScaleButton hUDScaleButton;
    private MenuButton localeButton;
    private MenuButton mageIndicatorsButton;
    private ButtonGroup menuButtonGroup;
    private AudioButton musicAmbientAudioButton;
    private AudioButton musicAudioButton;
    private MenuButton mutedButton;
    private JPanel pluginPanelsPanel;
    private JPanel pluginPanelsPanelMoreOptions;
    private AudioButton sfxAudioButton;
}
