/*
 * Renders one save-slot row by reusing a single panel for every cell, so each call resets every
 * label it might have shown earlier. Existing files show a timestamp plus one status line, taken
 * from reading the file's stored scenario. Missing files show the no-data label and are never
 * opened. Read results, whether scenarios or exceptions, are kept per slot in an EnumMap, so
 * repeated repaints do not reopen a file that gave a non-null result.
 */
package data;

import core.FontManager;
import core.MenuButton;

import i18n.MiscI18N;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.EnumMap;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

import scenario.Scenario;

public class SaveFileListCellRenderer extends JPanel implements ListCellRenderer<SaveFile> {

	private static final FontManager FONT_MANAGER = new FontManager();

	/**
	 * Uses the default locale's short date-time pattern.
	 */
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat();

	/**
	 * Holds either the Scenario read from a slot or the exception thrown while reading it.
	 */
	private final EnumMap<SaveFile, Object> fileStatuses;

	/**
	 * Creates new form SaveFileListCellRenderer.
	 */
	public SaveFileListCellRenderer() {
		this.initComponents();
		this.fileStatuses = new EnumMap<>(SaveFile.class);
	}

	@Override
	public Component getListCellRendererComponent(JList<? extends SaveFile> list, SaveFile saveFile, int index,
			boolean isSelected, boolean cellHasFocus) {
		this.button.setSelected(isSelected);
		this.saveLabel.setText(saveFile.getName());
		boolean exists = saveFile.exists();
		if (exists) {
			String date = DATE_FORMAT.format(saveFile.getLastModified());
			this.timestampLabel.setText(date);
		}

		this.timestampLabel.setVisible(exists);
		this.noDataLabel.setVisible(!exists);
		this.saveLabel.setEnabled(exists);

		// Every status line is hidden before one is chosen below, because the panel is shared by
		// all rows.
		this.scenarioLabel.setVisible(false);
		this.exceptionLabel.setVisible(false);
		this.versionMismatchLabel.setVisible(false);

		// A missing file is returned before getStatus, so no read is attempted.
		if (!exists) {
			return this;
		}

		switch (this.getStatus(saveFile)) {
			case Scenario s -> {
				this.scenarioLabel.setText(s.toString());
				this.scenarioLabel.setVisible(true);
			}
			case VersionMismatchException x -> {
				this.versionMismatchLabel.setText(MiscI18N.ONLY_FOR.formatted(x.getMessage()));
				this.versionMismatchLabel.setVisible(true);
			}
			case Exception ex -> {
				this.setToolTipText(ex + ": " + ex.getMessage());
				this.exceptionLabel.setVisible(true);
			}
			// A null scenario, as written by CONFIG, shows no status line.
			case null -> {}
			// getStatus returns only a scenario, an exception or null, so this case is not
			// expected.
			default -> throw new IllegalArgumentException();
		}
		return this;
	}

	private Object getStatus(SaveFile saveFile) {
		// A stored null fails this test, so slots whose scenario is null are read again on every
		// render.
		if (this.fileStatuses.get(saveFile) instanceof Object o) {
			return o;
		}
		try {
			Scenario currentScenario = saveFile.getCurrentScenario();
			this.fileStatuses.put(saveFile, currentScenario);
			return currentScenario;
		} catch (IOException | ClassNotFoundException ex) {
			// Failures are cached as well, so a failing file keeps showing its error in this
			// renderer.
			this.fileStatuses.put(saveFile, ex);
			return ex;
		}
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	@SuppressWarnings("unchecked")
	private void initComponents() {
		this.button = new MenuButton();
		this.statusPanel = new JPanel();
		this.saveLabel = new JLabel();
		this.scenarioLabel = new JLabel();
		this.timestampLabel = new JLabel();
		this.noDataLabel = new JLabel();
		this.exceptionLabel = new JLabel();
		this.versionMismatchLabel = new JLabel();

		//======== this ========
		this.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
		this.setOpaque(false);
		this.setLayout(new BorderLayout(10, 0));
		this.add(this.button, BorderLayout.LINE_START);

		//======== statusPanel ========
		this.statusPanel.setOpaque(false);
		this.statusPanel.setLayout(new BoxLayout(this.statusPanel, BoxLayout.PAGE_AXIS));

		//---- saveLabel ----
		this.saveLabel.setFont(FONT_MANAGER.getLargeFont());
		this.saveLabel.setForeground(Color.white);
		this.statusPanel.add(this.saveLabel);

		//---- scenarioLabel ----
		this.scenarioLabel.setFont(FONT_MANAGER.getGameFont());
		this.scenarioLabel.setForeground(Color.white);
		this.statusPanel.add(this.scenarioLabel);

		//---- timestampLabel ----
		this.timestampLabel.setFont(FONT_MANAGER.getGameFont());
		this.timestampLabel.setForeground(Color.white);
		this.statusPanel.add(this.timestampLabel);

		//---- noDataLabel ----
		this.noDataLabel.setFont(FONT_MANAGER.getGameFont());
		this.noDataLabel.setForeground(Color.white);
		ResourceBundle bundle = ResourceBundle.getBundle("i18n/resource/Misc");
		this.noDataLabel.setText(bundle.getString("NO_DATA"));
		this.noDataLabel.setEnabled(false);
		this.statusPanel.add(this.noDataLabel);

		//---- exceptionLabel ----
		this.exceptionLabel.setFont(FONT_MANAGER.getGameFont());
		this.exceptionLabel.setForeground(Color.red);
		// The same bundle key is used for the load-failure dialog title.
		this.exceptionLabel.setText(bundle.getString("COULD_NOT_LOAD"));
		this.statusPanel.add(this.exceptionLabel);

		//---- versionMismatchLabel ----
		this.versionMismatchLabel.setFont(FONT_MANAGER.getGameFont());
		this.versionMismatchLabel.setForeground(Color.white);
		this.statusPanel.add(this.versionMismatchLabel);

		this.add(this.statusPanel, BorderLayout.CENTER);
	}

	private MenuButton button;
	private JLabel exceptionLabel;
	private JLabel noDataLabel;
	private JLabel saveLabel;
	private JLabel scenarioLabel;
	private JPanel statusPanel;
	private JLabel timestampLabel;
	private JLabel versionMismatchLabel;

}
