/*
 * Read-only HTML text pane for game output. Its caret never updates, so setting text does not move
 * the view. The pane is told to honor its own font and colour settings when rendering HTML. It
 * registers its own link handler first and then every HyperlinkListener found through
 * ServiceLoader. The built-in handler opens an activated link in the desktop browser only when it
 * is the sole listener, so any provider found takes over link handling.
 */
package core;

import java.awt.Color;
import java.awt.Desktop;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ServiceLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTextPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.DefaultCaret;

public class GameTextPane extends JTextPane {

    /**
     * Shared by all panes; iterating it again reuses providers it has already created, so panes
     * may share the same listener instances.
     */
    private static final ServiceLoader<HyperlinkListener> hyperlinkListenerLoader
            = ServiceLoader.load(HyperlinkListener.class);
    private DefaultCaret caret;

    public GameTextPane() {
        initComponents();
        putClientProperty("JEditorPane.honorDisplayProperties", true);
        // Runs after initComponents, so the built-in handler is always registered first.
        hyperlinkListenerLoader.forEach(this::addHyperlinkListener);
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        caret = new DefaultCaret();

        caret.setUpdatePolicy(DefaultCaret.NEVER_UPDATE);

        setEditable(false);
        setBackground(Color.white);
        setContentType("text/html");
        setCaret(caret);
        addHyperlinkListener(this::formHyperlinkUpdate);
    }// </editor-fold>//GEN-END:initComponents

    // Opens activated links in the desktop browser unless another listener handles them.
    private void formHyperlinkUpdate(HyperlinkEvent evt) {//GEN-FIRST:event_formHyperlinkUpdate
        // Besides activation and the LINKS_AVAILABLE setting, the browser is used only when no
        // other hyperlink listener is registered on this pane.
        if (evt.getEventType() == HyperlinkEvent.EventType.ACTIVATED
                && Settings.LINKS_AVAILABLE
                && getHyperlinkListeners().length == 1) {
            try {
                // Failures are only logged; the click then does nothing visible.
                Desktop.getDesktop().browse(evt.getURL().toURI());
            } catch (URISyntaxException ex) {
                Logger.getGlobal().log(Level.SEVERE, "Could not convert URL.", ex);
            } catch (IOException ex) {
                Logger.getGlobal().log(Level.SEVERE, "Could not open URL.", ex);
            }
        }
    }//GEN-LAST:event_formHyperlinkUpdate
}
