package core;

import character.DialogManipulatingCharacter;
import character.TalnovioCharacter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.BeanProperty;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.InputMap;
import javax.swing.JLabel;
import javax.swing.JLayer;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.OverlayLayout;
import javax.swing.text.DefaultCaret;
import javax.swing.text.DefaultHighlighter;

import util.RunnableAction;

/**
 * A panel that displays character dialog.
 */
public class DialogPanel extends JPanel {

    private final DefaultCaret caret = new DefaultCaret() {

        @Override
        public void paint(Graphics g) {
            if (isEditable()) {
                super.paint(g);
            }
        }
    };
    private final WeakHashMap<DialogManipulatingCharacter, TalnovioCharacter> dialogManipulatingCharacters;
    private final javax.swing.Timer gradualDisplayTimer = new javax.swing.Timer(MILLIS_PER_CHARACTER,
            event -> updateGradualText());
    private final InputMap textInputMap;
    private final InputMap advanceDialogMap;
    private TalnovioCharacter character;
    private String text;
    private int displayProgress;
    private boolean gradualTextDisplay;

    /**
     * Creates a new {@code DialogPanel}.
     */
    public DialogPanel() {
        initComponents();
        dialogTextArea.setCaret(caret);
        gradualTextDisplay = true;
        dialogManipulatingCharacters = new WeakHashMap<>();
        textInputMap = dialogTextArea.getInputMap();
        advanceDialogMap = new InputMap();
        dialogTextArea.setInputMap(WHEN_FOCUSED, advanceDialogMap);
        ActionMap am = dialogTextArea.getActionMap();
        advanceDialogMap.put(Control.ADVANCE_DIALOG.getKeyStroke(), Control.ADVANCE_DIALOG);
        am.put(Control.ADVANCE_DIALOG, new RunnableAction(GameGUI::scenarioNotify) {

            @Override
            public boolean isEnabled() {
                return !DialogPanel.this.isEditable();
            }
        });
    }

    /**
     * Gets the character associated with this {@code DialogPanel}. The
     * associated character changes the metadata such as the name of the
     * character. This is also the character whose dialog can be manipulated
     * by a {@link DialogManipulatingCharacter} (see
     * {@link dialogManipulatingCharacters}).
     *
     * @return the character associated with this {@code DialogPanel}
     */
    @BeanProperty(preferred = true)
    public TalnovioCharacter getCharacter() {
        return character;
    }

    /**
     * Sets the character associated with this {@code DialogPanel}. The
     * associated character changes the metadata such as the name of the
     * character. This is also the character whose dialog can be manipulated
     * by a {@link DialogManipulatingCharacter} (see
     * {@link dialogManipulatingCharacters}).
     *
     * @param character the character
     * @throws NullPointerException if {@code character} is {@code null}.
     */
    @BeanProperty(preferred = true)
    public void setCharacter(TalnovioCharacter character) {
        this.character = character;
        nameLabel.setText(character.getName());
    }

    /**
     * Associates a {@link DialogManipulatingCharacter character} whose dialog
     * can be manipulated by this instance. Every time the text is set, the text
     * is passed through the
     * {@link DialogManipulatingCharacter#manipulateDialog(java.lang.String)}
     * method if the associated character corresponds to this character.
     *
     * @param character the character whose dialog might be manipulated
     * @param dmc the dialog-manipulating character
     */
    public void setDialogManipulatingCharacter(TalnovioCharacter character, DialogManipulatingCharacter dmc) {
        dialogManipulatingCharacters.put(dmc, character);
    }

    /**
     * Gets the text of this {@code DialogPanel}.
     *
     * @return the text of this {@code DialogPanel}
     */
    @BeanProperty(preferred = true)
    public String getText() {
        return dialogTextArea.getText();
    }

    /**
     * Sets the text of this {@code DialogPanel}. The text may be manipulated by
     * its attached {@link DialogManipulatingCharacter}'s
     * {@link DialogManipulatingCharacter#manipulateDialog(java.lang.String)}
     * method.
     *
     * @param text the text
     */
    @BeanProperty(preferred = true)
    public void setText(String text) {
        for (Map.Entry<DialogManipulatingCharacter, TalnovioCharacter> dmc : dialogManipulatingCharacters.entrySet()) {
            if (dmc.getValue() == character) {
                text = dmc.getKey().manipulateDialog(text);
                break;
            }
        }
        this.text = text;
        displayProgress = 0;
        dialogTextArea.setText(gradualTextDisplay ? null : text);
        if (gradualTextDisplay) {
            gradualDisplayTimer.start();
        }
    }

    private void updateGradualText() {
        if (displayProgress < text.length()) {
            displayProgress++;
            dialogTextArea.setText(text.substring(0, displayProgress));
        }
        if (displayProgress >= text.length()) {
            gradualDisplayTimer.stop();
        }
    }

    /**
     * Gets whether the {@code DialogPanel} is editable.
     *
     * @return whether the {@code DialogPanel} is editable.
     */
    @BeanProperty(preferred = true)
    public boolean isEditable() {
        return dialogTextArea.isEditable();
    }

    /**
     * Sets whether the {@code DialogPanel} is editable.
     *
     * <p>
     * If the {@code DialogPanel} is not editable, then the game can continue
     * when the panel is clicked or the ADVANCE_DIALOG key is pressed.
     *
     * @param editable whether the {@code DialogPanel} is editable
     */
    @BeanProperty(preferred = true)
    public void setEditable(boolean editable) {
        dialogTextArea.setEditable(editable);
        dialogTextArea.setHighlighter(editable ? new DefaultHighlighter() : null);
        dialogTextArea.setInputMap(WHEN_FOCUSED, editable ? textInputMap : advanceDialogMap);
        advanceFiller.setVisible(!editable);
    }

    /**
     * Gets whether the {@code DialogPanel} has gradual text display enabled.
     *
     * <p>
     * Gradual text display will take some time when filling its text area, so
     * waiting is required before the game flow progresses.
     *
     * @return whether gradual text display is enabled
     */
    @BeanProperty(preferred = true)
    public boolean isGradualTextDisplay() {
        return gradualTextDisplay;
    }

    /**
     * Sets whether the {@code DialogPanel} has gradual text display enabled.
     *
     * <p>
     * Gradual text display will take some time when filling its text area, so
     * waiting is required before the game flow progresses.
     *
     * @param gradualTextDisplay whether gradual text display is enabled
     */
    @BeanProperty(preferred = true)
    public void setGradualTextDisplay(boolean gradualTextDisplay) {
        this.gradualTextDisplay = gradualTextDisplay;
    }

    /**
     * Requests the focus of this {@code DialogPanel}.
     */
    @Override
    public boolean requestFocusInWindow() {
        return dialogTextArea.requestFocusInWindow();
    }

    /**
     * The basic amount of milliseconds it takes for gradual text display to
     * display one character.
     */
    public static final int MILLIS_PER_CHARACTER = 16;

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        gameBackgroundUI = new GameBackgroundUI();
        advanceFiller = new javax.swing.Box.Filler(new Dimension(0, 0), new Dimension(0, 0),
                new Dimension(Short.MAX_VALUE, Short.MAX_VALUE));
        dialogPanel = new JPanel();
        nameLabel = new JLabel();
        dialogTextArea = new JTextArea();
        backgroundLayer = new JLayer<>();
        decalLabel = new JLabel();

        setOpaque(false);
        setLayout(new OverlayLayout(this));

        advanceFiller.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                advanceFillerMouseClicked(evt);
            }
        });
        add(advanceFiller);

        dialogPanel.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
        dialogPanel.setOpaque(false);
        dialogPanel.setLayout(new BorderLayout());

        nameLabel.setFont(FONT_MANAGER.getLargeFont());
        nameLabel.setForeground(Color.white);
        dialogPanel.add(nameLabel, BorderLayout.PAGE_START);

        dialogTextArea.setEditable(false);
        dialogTextArea.setColumns(22);
        dialogTextArea.setFont(FONT_MANAGER.getLargeFont());
        dialogTextArea.setForeground(Color.white);
        dialogTextArea.setLineWrap(true);
        dialogTextArea.setRows(3);
        dialogTextArea.setWrapStyleWord(true);
        dialogTextArea.setCaretColor(Color.white);
        dialogTextArea.setHighlighter(null);
        dialogTextArea.setOpaque(false);
        dialogPanel.add(dialogTextArea, BorderLayout.CENTER);

        add(dialogPanel);

        backgroundLayer.setUI(gameBackgroundUI);
        add(backgroundLayer);

        add(decalLabel);
    }// </editor-fold>//GEN-END:initComponents

    private void advanceFillerMouseClicked(MouseEvent evt) {//GEN-FIRST:event_advanceFillerMouseClicked
        GameGUI.scenarioNotify();
    }//GEN-LAST:event_advanceFillerMouseClicked

    private static final FontManager FONT_MANAGER = new FontManager();
    private Box.Filler advanceFiller;
    private JLayer backgroundLayer;
    private JLabel decalLabel;
    private JPanel dialogPanel;
    private JTextArea dialogTextArea;
    private GameBackgroundUI gameBackgroundUI;
    private JLabel nameLabel;
}
