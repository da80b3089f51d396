/*
 * Builds a debug window over the running game, with tabs for scenarios, characters, inventory,
 * particle spawning and save slots, plus any plugin panels. The constructor builds the widgets,
 * adds filter radio items for each permitted subclass of Item and Scenario, and fills both tables
 * through updateFields. The filter fields inventoryFilter and scenarioFilter are set by the filter
 * menu handlers and read by updateFields, isPassFilter and setAllActive. Most handlers change one
 * filter or game value and then call updateFields, which rebuilds the tables from scratch. Cell
 * edits flow back to scenarios and the inventory through the table model listeners. While a
 * particle is selected and its tab is showing, a DebugParticleSpawner stays registered on
 * GameGUI.particlesPanel.
 */
package core;

import character.DuoTrincella;
import character.TalnovioCharacter;

import data.SaveFile;

import i18n.I18N;
import i18n.MiscI18N;

import item.Cake;
import item.Inventory;
import item.Item;
import item.ItemData;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Stream;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JPopupMenu.Separator;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import map.MapHUDPanel;
import map.MapZone;

import particle.DebugParticle;
import particle.ParticlePanel;

import scenario.CakeScenario;
import scenario.CurrentLocation;
import scenario.MapScenario;
import scenario.Scenario;
import scenario.ScenarioData;
import scenario.TalnovioScenario;
import scenario.TitleScreen;

import talnovio.PluginLocation;
import talnovio.PluginPanel;

public class DebugDialog extends JDialog {
	/**
	 * Item filter for the inventory table; null shows every item, and any other value keeps only
	 * the items it reports through isInstance. It is set to null by the "all items" entry and to a
	 * permitted Item subclass by the radio items the constructor adds.
	 */
	private Class<?> inventoryFilter;
	/**
	 * Scenario filter, which holds one of three kinds of value. Scenario or a permitted subclass
	 * is tested with isInstance. MapScenario and CakeScenario make updateFields generate rows
	 * instead. The class of a SpecialScenarioFilter constant is compared by identity in
	 * isPassFilter. It starts as the favorites filter, so it matches the radio item that is
	 * preselected in initComponents.
	 */
	private Class<?> scenarioFilter;
	
	/**
	 * Spawner currently attached to the particle panel, or the last one attached; null until a
	 * particle is first selected. Swing's add and remove listener methods do nothing for a null
	 * listener, so the show, hide and close handlers may pass it before any selection.
	 */
	private DebugParticleSpawner debugParticleSpawner;
	private JMenuItem activeItem;
	private JMenuItem addInventoryItem;
	private JRadioButtonMenuItem allItemsItem;
	private JRadioButtonMenuItem allScenariosItem;
	private JList<TalnovioCharacter> characterList;
	private JPopupMenu characterPopupMenu;
	private JScrollPane charactersScrollPane;
	private JRadioButtonMenuItem currentMapScenariosItem;
	private JRadioButtonMenuItem currentMapScenariosUnpositionedItem;
	private JRadioButtonMenuItem currentScenarioItem;
	private DebugInventoryTableModel debugInventoryTableModel;
	private JLabel debugLabel;
	private DebugScenarioTableModel debugScenarioTableModel;
	private JScrollPane debugScrollPane;
	private JTabbedPane debugTabbedPane;
	private JButton exitGameButton;
	private JPanel exitGameButtonPanel;
	private JRadioButtonMenuItem favoriteScenariosItem;
	private JMenuItem inactiveItem;
	private ButtonGroup inventoryButtonGroup;
	private JMenu inventoryFilterMenu;
	private JPopupMenu inventoryPopupMenu;
	private JScrollPane inventoryScrollPane;
	private JTable inventoryTable;
	private JMenuItem itemDescriptionItem;
	private JMenu itemMenu;
	private Separator jSeparator1;
	private Separator jSeparator11;
	private Separator jSeparator2;
	private Separator jSeparator3;
	private Separator jSeparator4;
	private Separator jSeparator5;
	private Separator jSeparator6;
	private Separator jSeparator7;
	private Separator jSeparator8;
	private JButton loadButton;
	private JMenuItem moveScenarioItem;
	private JMenuItem refreshInventoryItem;
	private JMenuItem refreshScenariosItem;
	private JMenuItem removeOtherItem;
	private JMenuItem removePlayerItem;
	private JMenuItem resetPoseItem;
	private JButton saveButton;
	private JComboBox<SaveFile> saveComboBox;
	private DefaultComboBoxModel<SaveFile> savesComboBoxModel;
	private JPanel savesPanel;
	private ButtonGroup scenarioButtonGroup;
	private JMenu scenarioFilterMenu;
	private JMenuItem scenarioItem;
	private JPopupMenu scenarioPopupMenu;
	private JScrollPane scenarioScrollPane;
	private JTable scenarioTable;
	private JMenu setAllInitiallyActiveMenu;
	private JMenuItem setAsTrincellaDuoOtherItem;
	private JMenuItem setOtherItem;
	private JMenuItem setPlayerItem;
	private JLabel spawnParticleStatusLabel;
	private JList<DebugParticle> spawnParticlesList;
	private JPanel spawnParticlesPanel;
	private JScrollPane spawnParticlesScrollPane;
	private JMenuItem startScenarioItem;
	
	/* each constant has a body so that its getClass() is a distinct filter key */
	private static enum SpecialScenarioFilter {
		/**
		 * Only the classes of these constants are used. isPassFilter checks each of them by
		 * identity before its final isInstance test, so they never reach that test.
		 */
		FAVORITE_SCENARIO {},
		CURRENT_SCENARIO {},
		CURRENT_MAP_ZONE {},
		CURRENT_MAP_ZONE_UNPOSITIONED {};
	}
	
	/**
	 * Registered as both a mouse listener and a mouse motion listener, so a click and each drag
	 * event adds one particle of the fixed DebugParticle at the pointer. Other mouse events fall
	 * through to the adapter's empty methods.
	 */
	private static final class DebugParticleSpawner extends MouseAdapter {
		private final DebugParticle debugParticle;
		private DebugParticleSpawner(DebugParticle debugParticle) {
			this.debugParticle = debugParticle;
		}
		@Override
		public void mouseClicked(MouseEvent e) {
			addParticleEffect(e);
		}
		@Override
		public void mouseDragged(MouseEvent e) {
			addParticleEffect(e);
		}
		private void addParticleEffect(MouseEvent e) {
			// The cast requires the listener to be registered on a ParticlePanel. In this class it
			// is only ever added to GameGUI.particlesPanel.
			ParticlePanel source = (ParticlePanel) e.getSource();
			Point p = e.getPoint();
			// The point is in the source panel's own coordinates. Each event asks for a new
			// particle, so a long drag leaves a trail of particles.
			source.add(debugParticle.createParticle(), p.x, p.y);
			Logger.getGlobal().log(Level.INFO, "Added particle at {0}.", p);
		}
	}
	
	/**
	 * initComponents must run first, because every widget field used below is null until it
	 * creates them.
	 */
	public DebugDialog(Frame owner) {
		super(owner);
		initComponents();
		
		// The exit panel is non-opaque and uses a GridBagLayout anchored southeast, so as the
		// glass pane it lays the quit button over the bottom-right corner of the whole dialog.
		// Glass panes start hidden, so it has to be made visible explicitly.
		setGlassPane(exitGameButtonPanel);
		exitGameButtonPanel.setVisible(true);
		
		try {
			// The icon path resolves relative to this class's package. If reading fails with an
			// IOException, the error is logged and the dialog keeps its default icon.
			setIconImage(ImageIO.read(getClass().getResource("debug_icon.gif")));
		} catch (IOException ex) {
			Logger.getGlobal().log(Level.SEVERE, "Could not load debug dialog icon.", ex);
		}
		
		/* initialize filters */
		scenarioFilter = SpecialScenarioFilter.FAVORITE_SCENARIO.getClass();
		// Adds one radio item, labelled with the simple class name, for each direct permitted
		// subclass of the sealed Item type. Each one joins the same button group as the "all
		// items" entry, so only one filter is selected at a time. Both of its listeners run on
		// each click: one sets the filter and one rebuilds the tables.
		for (Class<?> subclass : Item.class.getPermittedSubclasses()) {
			JRadioButtonMenuItem radioItem = new JRadioButtonMenuItem(subclass.getSimpleName());
			inventoryButtonGroup.add(radioItem);
			inventoryFilterMenu.add(radioItem);
			radioItem.addActionListener(a -> updateFields());
			radioItem.addActionListener(a -> inventoryFilter = subclass);
		}
		// Does the same for Scenario subclasses. For MapScenario and CakeScenario, updateFields
		// builds generated rows instead of running the isInstance test.
		for (Class<?> subclass : Scenario.class.getPermittedSubclasses()) {
			JRadioButtonMenuItem radioItem = new JRadioButtonMenuItem(subclass.getSimpleName());
			scenarioButtonGroup.add(radioItem);
			scenarioFilterMenu.add(radioItem);
			radioItem.addActionListener(a -> updateFields());
			radioItem.addActionListener(a -> scenarioFilter = subclass);
		}
		
		// The first fill uses the starting filters: favorite scenarios and every item.
		updateFields();
		
		/* configure tables */
		DefaultTableCellRenderer tableRenderer = new DefaultTableCellRenderer();
		// Column 0 holds the Item objects themselves, so getSelectedItem can return them. This
		// renderer shows only getName(). A single DefaultTableCellRenderer is reused, and it is
		// reconfigured for each cell before it is returned.
		inventoryTable.getColumnModel().getColumn(0).
				setCellRenderer((table, value, isSelected, hasFocus, row, column) -> {
			tableRenderer.getTableCellRendererComponent(table, ((Item)value).getName(), isSelected, hasFocus, row, column);
			return tableRenderer;
		});
		DefaultListCellRenderer listRenderer = new DefaultListCellRenderer();
		// Save slots are shown by name. A slot whose exists() is false is drawn disabled but can
		// still be selected, and can be saved into. A null value, with no selection, renders with
		// null text.
		saveComboBox.setRenderer((list, value, index, isSelected, cellHasFocus) -> {
			listRenderer.getListCellRendererComponent(list, value != null ? value.getName() : null, index, isSelected, cellHasFocus);
			listRenderer.setEnabled(value != null && value.exists());
			return listRenderer;
		});
		
		/* populate lists and combo box */
		characterList.setListData(TalnovioCharacter.values());
		spawnParticlesList.setListData(DebugParticle.values());
		savesComboBoxModel.addAll(Arrays.asList(SaveFile.values()));
		
		/* add plugin panels */
		PluginPanel.addToContainer(debugTabbedPane, 5, PluginLocation.DEBUG_DIALOG, null);
	}
	
	/**
	 * Rebuilds the inventory and scenario tables from current game data, using the active filters.
	 * Both casts require the table models to be DefaultTableModel instances.
	 */
	private void updateFields() {
		DefaultTableModel itemTableModel = (DefaultTableModel) inventoryTable.getModel();
		DefaultTableModel scenarioTableModel = (DefaultTableModel) scenarioTable.getModel();
		
		// Clearing and adding rows fire delete and insert events. The model listeners return early
		// for anything but UPDATE, so rebuilding never writes back into game state.
		itemTableModel.setRowCount(0);
		// Rows follow the iteration order of ALL_ITEMS_INVENTORY. The second column holds the
		// quantity, which the inventory table listener reads back when it is edited.
		for (Item item : Inventory.ALL_ITEMS_INVENTORY) {
			if (inventoryFilter != null && !inventoryFilter.isInstance(item)) {
				continue;
			}
			itemTableModel.addRow(new Object[] {
				item,
				item.getQuantity(),
			});
		}
		
		// With the MapScenario filter, each MapZone gets a newly constructed MapScenario. With the
		// CakeScenario filter, each Cake builds a scenario, and all of them share one fresh
		// TitleScreen. Any other filter leaves generatedScenarios null.
		scenarioTableModel.setRowCount(0);
		Stream<Scenario> generatedScenarios = null;
		Stream<MapZone> mapZones = EnumSet.allOf(MapZone.class).stream();
		if (scenarioFilter == MapScenario.class) {
			generatedScenarios = mapZones.map(MapScenario::new);
		} else if (scenarioFilter == CakeScenario.class) {
			TitleScreen titleScreen = new TitleScreen();
			generatedScenarios = EnumSet.allOf(Cake.class).stream().map(cake -> cake.createCakeScenario(titleScreen));
		}
		// The LinkedHashMap keeps insertion order for the rows. If two TalnovioScenario constants
		// map to an equal Scenario, the scenario keeps its first position, but its value becomes
		// the last constant put in.
		LinkedHashMap<Scenario, TalnovioScenario> scenarios = new LinkedHashMap<>();
		if (generatedScenarios != null) {
			// Generated scenarios have no TalnovioScenario, so their key maps to null.
			generatedScenarios.forEach(s -> scenarios.put(s, null));
		} else {
			// Without generated rows, every TalnovioScenario that passes isPassFilter contributes
			// the scenario that ScenarioData returns for it.
			EnumSet.allOf(TalnovioScenario.class).stream().filter(this::isPassFilter).
					forEach(ss -> scenarios.put(ScenarioData.getScenario(ss), ss));
		}
		// Row layout: column 0 is the TalnovioScenario (null for generated rows), 1 is the
		// Scenario, 2 is its live active flag, and 3 is its initially-active flag. Column 3 shows
		// true when there is no TalnovioScenario. The getters and the scenario table listener
		// depend on these column indexes.
		scenarios.forEach((s, ss) -> {
			scenarioTableModel.addRow(new Object[] {
				ss,
				s,
				s.active,
				ss == null || ss.isInitiallyActive(),
			});
		});
	}
	
	/**
	 * Decides whether a TalnovioScenario belongs in the current scenario filter. The favorites
	 * check comes first and needs no scenario lookup. The checks after it compare against
	 * GameGUI.getCurrentScenario(). setAllActive and the scenario popup also call this. Under the
	 * MapScenario or CakeScenario filter, those calls fall through to the isInstance test on
	 * ScenarioData's scenarios, not on the generated rows.
	 */
	private boolean isPassFilter(TalnovioScenario ss) {
		if (scenarioFilter == SpecialScenarioFilter.FAVORITE_SCENARIO.getClass()) {
			return TalnovioScenario.isFavoriteScenario(ss);
		}
		Scenario scenario = ScenarioData.getScenario(ss);
		Scenario currentScenario = GameGUI.getCurrentScenario();
		if (scenarioFilter == SpecialScenarioFilter.CURRENT_SCENARIO.getClass()) {
			// Compares by identity, so only the very object returned as the current scenario
			// passes.
			return scenario == currentScenario;
		}
		// CURRENT_LOCATION always passes the map test, whatever zone its scenario reports. This
		// value is computed before the last two special checks and is shared by both of them.
		boolean passMapFilter = ss == TalnovioScenario.CURRENT_LOCATION || scenario.getMapZone() == currentScenario.getMapZone();
		if (scenarioFilter == SpecialScenarioFilter.CURRENT_MAP_ZONE.getClass()) {
			return passMapFilter;
		}
		if (scenarioFilter == SpecialScenarioFilter.CURRENT_MAP_ZONE_UNPOSITIONED.getClass()) {
			Point p = scenario.getMapPoint();
			// A map point of exactly (0, 0) counts as unpositioned. For example, a scenario at (0,
			// 5) in the current zone is rejected.
			return passMapFilter && p.x == 0 && p.y == 0;
		}
		return scenarioFilter.isInstance(scenario);
	}
	
	/**
	 * Sets both the debug initially-active flag and the live active flag for every
	 * TalnovioScenario that passes the current filter. It then rebuilds the table. If the HUD is
	 * the map panel, it also regenerates the map particles so the change shows there. Generated
	 * MapScenario or CakeScenario rows are never touched here.
	 */
	private void setAllActive(boolean active) {
		EnumSet.allOf(TalnovioScenario.class).stream().filter(this::isPassFilter).forEach(ss -> {
			TalnovioScenario.setDebugInitiallyActive(ss, active);
			ScenarioData.getScenario(ss).active = active;
		});
		updateFields();
		if (GameGUI.getHUDComponent() instanceof MapHUDPanel mapPanel) {
			mapPanel.generateParticles();
		}
	}
	
	/**
	 * JTable.getValueAt takes view coordinates, so this reads the selected row as it appears on
	 * screen. It returns null when nothing is selected (-1).
	 */
	private Scenario getSelectedScenario() {
		int selectedRow = scenarioTable.getSelectedRow();
		return selectedRow != -1 ? (Scenario) scenarioTable.getValueAt(selectedRow, 1) : null;
	}
	/**
	 * Column 0 is null for generated rows, so this can return null even when a row is selected.
	 */
	private TalnovioScenario getSelectedTalnovioScenario() {
		int selectedRow = scenarioTable.getSelectedRow();
		return selectedRow != -1 ? (TalnovioScenario) scenarioTable.getValueAt(selectedRow, 0) : null;
	}
	
	/**
	 * The inventory table has a row sorter. JTable.getValueAt maps the view row to the model, so
	 * the right Item is returned after sorting.
	 */
	private Item getSelectedItem() {
		int selectedRow = inventoryTable.getSelectedRow();
		return selectedRow != -1 ? (Item) inventoryTable.getValueAt(selectedRow, 0) : null;
	}
	
	/**
	 * Returns null when the combo box has no selection.
	 */
	private SaveFile getSelectedSaveFile() {
		return (SaveFile) saveComboBox.getSelectedItem();
	}
	
	/**
	 * Creates every widget before configuring it, wires each menu item and button to its handler
	 * method, lays out the content pane, and finally packs the dialog to its preferred size of 600
	 * by 330.
	 */
	private void initComponents() {//GEN-BEGIN:initComponents
        debugScenarioTableModel = new DebugScenarioTableModel();
        debugInventoryTableModel = new DebugInventoryTableModel();
        scenarioPopupMenu = new JPopupMenu();
        scenarioItem = new JMenuItem();
        jSeparator4 = new javax.swing.JPopupMenu.Separator();
        startScenarioItem = new JMenuItem();
        moveScenarioItem = new javax.swing.JMenuItem();
        jSeparator5 = new javax.swing.JPopupMenu.Separator();
        setAllInitiallyActiveMenu = new JMenu();
        activeItem = new JMenuItem();
        inactiveItem = new JMenuItem();
        jSeparator1 = new javax.swing.JPopupMenu.Separator();
        scenarioFilterMenu = new JMenu();
        allScenariosItem = new JRadioButtonMenuItem();
        favoriteScenariosItem = new JRadioButtonMenuItem();
        jSeparator3 = new javax.swing.JPopupMenu.Separator();
        currentScenarioItem = new javax.swing.JRadioButtonMenuItem();
        currentMapScenariosItem = new JRadioButtonMenuItem();
        currentMapScenariosUnpositionedItem = new JRadioButtonMenuItem();
        jSeparator6 = new javax.swing.JPopupMenu.Separator();
        refreshScenariosItem = new javax.swing.JMenuItem();
        characterPopupMenu = new JPopupMenu();
        setPlayerItem = new JMenuItem();
        setOtherItem = new JMenuItem();
        jSeparator7 = new javax.swing.JPopupMenu.Separator();
        resetPoseItem = new JMenuItem();
        jSeparator11 = new javax.swing.JPopupMenu.Separator();
        setAsTrincellaDuoOtherItem = new JMenuItem();
        jSeparator8 = new javax.swing.JPopupMenu.Separator();
        removePlayerItem = new JMenuItem();
        removeOtherItem = new JMenuItem();
        inventoryPopupMenu = new JPopupMenu();
        itemMenu = new JMenu();
        itemDescriptionItem = new javax.swing.JMenuItem();
        addInventoryItem = new JMenuItem();
        jSeparator2 = new javax.swing.JPopupMenu.Separator();
        inventoryFilterMenu = new JMenu();
        allItemsItem = new JRadioButtonMenuItem();
        refreshInventoryItem = new javax.swing.JMenuItem();
        inventoryButtonGroup = new ButtonGroup();
        scenarioButtonGroup = new ButtonGroup();
        savesComboBoxModel = new DefaultComboBoxModel<>();
        exitGameButtonPanel = new JPanel();
        exitGameButton = new JButton();
        debugTabbedPane = new JTabbedPane();
        scenarioScrollPane = new JScrollPane();
        scenarioTable = new JTable();
        charactersScrollPane = new JScrollPane();
        characterList = new JList<>();
        inventoryScrollPane = new JScrollPane();
        inventoryTable = new JTable();
        spawnParticlesPanel = new JPanel();
        spawnParticlesScrollPane = new JScrollPane();
        spawnParticlesList = new JList<>();
        spawnParticleStatusLabel = new JLabel();
        savesPanel = new JPanel();
        saveComboBox = new JComboBox<>();
        saveButton = new JButton();
        loadButton = new JButton();
        debugScrollPane = new JScrollPane();
        debugLabel = new JLabel();

        // These listeners carry cell edits in the two tables back to the scenarios and the
        // inventory.
        debugScenarioTableModel.addTableModelListener(this::debugScenarioTableModelTableChanged);
        debugInventoryTableModel.addTableModelListener(this::debugInventoryTableModelTableChanged);

        // Only the "will become visible" callback does work. It sets each item's text and enabled
        // state from the current selection right before the menu opens.
        scenarioPopupMenu.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
                scenarioPopupMenuPopupMenuWillBecomeVisible(evt);
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        scenarioPopupMenu.add(scenarioItem);

        scenarioPopupMenu.add(jSeparator4);

        // Texts come from this resource bundle by key. A missing bundle or key throws a
        // MissingResourceException while the dialog is being built.
        ResourceBundle bundle = ResourceBundle.getBundle("i18n/resource/Misc"); // NOI18N
        startScenarioItem.setText(bundle.getString("START_SCENARIO")); // NOI18N
        startScenarioItem.addActionListener(this::startScenarioItemActionPerformed);
        scenarioPopupMenu.add(startScenarioItem);

        moveScenarioItem.setText(bundle.getString("MOVE_SCENARIO")); // NOI18N
        moveScenarioItem.addActionListener(this::moveScenarioItemActionPerformed);
        scenarioPopupMenu.add(moveScenarioItem);

        scenarioPopupMenu.add(jSeparator5);

        setAllInitiallyActiveMenu.setText(bundle.getString("SET_INITIALLY_ACTIVE")); // NOI18N

        activeItem.setText(bundle.getString("ACTIVATE_ALL")); // NOI18N
        activeItem.addActionListener(this::activeItemActionPerformed);
        setAllInitiallyActiveMenu.add(activeItem);

        inactiveItem.setText(bundle.getString("DEACTIVATE_ALL")); // NOI18N
        inactiveItem.addActionListener(this::inactiveItemActionPerformed);
        setAllInitiallyActiveMenu.add(inactiveItem);

        scenarioPopupMenu.add(setAllInitiallyActiveMenu);

        scenarioPopupMenu.add(jSeparator1);

        scenarioFilterMenu.setText(bundle.getString("FILTER")); // NOI18N

        scenarioButtonGroup.add(allScenariosItem);
        allScenariosItem.setText(bundle.getString("ALL_SCENARIOS")); // NOI18N
        allScenariosItem.addActionListener(this::allScenariosItemActionPerformed);
        scenarioFilterMenu.add(allScenariosItem);

        scenarioButtonGroup.add(favoriteScenariosItem);
        // Preselected to match the favorites filter that the constructor assigns to
        // scenarioFilter.
        favoriteScenariosItem.setSelected(true);
        favoriteScenariosItem.setText(bundle.getString("FAVORITE_SCENARIOS")); // NOI18N
        favoriteScenariosItem.addActionListener(this::favoriteScenariosItemActionPerformed);
        scenarioFilterMenu.add(favoriteScenariosItem);

        scenarioFilterMenu.add(jSeparator3);

        scenarioButtonGroup.add(currentScenarioItem);
        currentScenarioItem.setText(bundle.getString("CURRENT_SCENARIO")); // NOI18N
        currentScenarioItem.addActionListener(this::currentScenarioItemActionPerformed);
        scenarioFilterMenu.add(currentScenarioItem);

        scenarioButtonGroup.add(currentMapScenariosItem);
        currentMapScenariosItem.setText(bundle.getString("CURRENT_MAP_SCENARIOS")); // NOI18N
        currentMapScenariosItem.addActionListener(this::currentMapScenariosItemActionPerformed);
        scenarioFilterMenu.add(currentMapScenariosItem);

        scenarioButtonGroup.add(currentMapScenariosUnpositionedItem);
        currentMapScenariosUnpositionedItem.setText(bundle.getString("CURRENT_MAP_SCENARIOS_UNPOSITIONED")); // NOI18N
        currentMapScenariosUnpositionedItem.addActionListener(this::currentMapScenariosUnpositionedItemActionPerformed);
        scenarioFilterMenu.add(currentMapScenariosUnpositionedItem);

        scenarioFilterMenu.add(jSeparator6);

        scenarioPopupMenu.add(scenarioFilterMenu);

        refreshScenariosItem.setText(bundle.getString("REFRESH")); // NOI18N
        refreshScenariosItem.addActionListener(this::refreshScenariosItemActionPerformed);
        scenarioPopupMenu.add(refreshScenariosItem);

        characterPopupMenu.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
                characterPopupMenuPopupMenuWillBecomeVisible(evt);
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        setPlayerItem.setText(bundle.getString("SET_PLAYER")); // NOI18N
        setPlayerItem.addActionListener(this::setPlayerItemActionPerformed);
        characterPopupMenu.add(setPlayerItem);

        setOtherItem.setText(bundle.getString("SET_OTHER")); // NOI18N
        setOtherItem.addActionListener(this::setOtherItemActionPerformed);
        characterPopupMenu.add(setOtherItem);

        characterPopupMenu.add(jSeparator7);

        resetPoseItem.setText(bundle.getString("RESET_POSE")); // NOI18N
        resetPoseItem.addActionListener(this::resetPoseItemActionPerformed);
        characterPopupMenu.add(resetPoseItem);

        characterPopupMenu.add(jSeparator11);

        setAsTrincellaDuoOtherItem.setText(bundle.getString("SET_OTHER_DUO_TRINCELLA")); // NOI18N
        setAsTrincellaDuoOtherItem.addActionListener(this::setAsTrincellaDuoOtherItemActionPerformed);
        characterPopupMenu.add(setAsTrincellaDuoOtherItem);

        characterPopupMenu.add(jSeparator8);

        removePlayerItem.setText(bundle.getString("REMOVE_PLAYER")); // NOI18N
        removePlayerItem.addActionListener(this::removePlayerItemActionPerformed);
        characterPopupMenu.add(removePlayerItem);

        removeOtherItem.setText(bundle.getString("REMOVE_OTHER")); // NOI18N
        removeOtherItem.addActionListener(this::removeOtherItemActionPerformed);
        characterPopupMenu.add(removeOtherItem);

        inventoryPopupMenu.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
                inventoryPopupMenuPopupMenuWillBecomeVisible(evt);
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        // The item description entry has no text here. It is filled each time the inventory popup
        // opens.
        itemMenu.add(itemDescriptionItem);

        inventoryPopupMenu.add(itemMenu);

        addInventoryItem.setText(bundle.getString("ADD_TO_INVENTORY")); // NOI18N
        addInventoryItem.addActionListener(this::addInventoryItemActionPerformed);
        inventoryPopupMenu.add(addInventoryItem);

        inventoryPopupMenu.add(jSeparator2);

        inventoryFilterMenu.setText(bundle.getString("FILTER")); // NOI18N

        inventoryButtonGroup.add(allItemsItem);
        // Preselected to match the null starting value of inventoryFilter, which shows all items.
        allItemsItem.setSelected(true);
        allItemsItem.setText(bundle.getString("ALL_ITEMS")); // NOI18N
        allItemsItem.addActionListener(this::allItemsItemActionPerformed);
        inventoryFilterMenu.add(allItemsItem);

        inventoryPopupMenu.add(inventoryFilterMenu);

        refreshInventoryItem.setText(bundle.getString("REFRESH")); // NOI18N
        refreshInventoryItem.addActionListener(this::refreshInventoryItemActionPerformed);
        inventoryPopupMenu.add(refreshInventoryItem);

        // The transparent panel becomes the glass pane. Its empty border keeps the quit button 10
        // pixels from the dialog edges.
        exitGameButtonPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        exitGameButtonPanel.setOpaque(false);
        exitGameButtonPanel.setLayout(new GridBagLayout());

        exitGameButton.setText(bundle.getString("QUIT")); // NOI18N
        exitGameButton.setToolTipText(bundle.getString("QUIT_2")); // NOI18N
        exitGameButton.setFocusable(false);
        exitGameButton.addActionListener(this::exitGameButtonActionPerformed);
        // Weights of 1.0 give the single grid cell all the spare space, so the SOUTHEAST anchor
        // pins the button to the bottom-right corner.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        exitGameButtonPanel.add(exitGameButton, gridBagConstraints);

        // Disposing on close fires windowClosed, which the listener below uses to detach the
        // particle spawner.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Talnovio Debug Dialog"); // NOI18N
        setBackground(Color.black);
        setMinimumSize(new Dimension(600, 330));
        setPreferredSize(new Dimension(600, 330));
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
        });

        debugTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
        debugTabbedPane.setTabPlacement(JTabbedPane.RIGHT);

        // The popup is set on the scroll pane, and the table inherits it, so right-clicking below
        // the last row also opens it.
        scenarioScrollPane.setComponentPopupMenu(scenarioPopupMenu);

        scenarioTable.setModel(debugScenarioTableModel);
        scenarioTable.setInheritsPopupMenu(true);
        // Single selection, because the selected-row getters and the table listeners each act on
        // one row.
        scenarioTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        scenarioTable.getTableHeader().setReorderingAllowed(false);
        scenarioScrollPane.setViewportView(scenarioTable);

        debugTabbedPane.addTab(bundle.getString("SCENARIO"), scenarioScrollPane); // NOI18N

        characterList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        characterList.setComponentPopupMenu(characterPopupMenu);
        charactersScrollPane.setViewportView(characterList);

        debugTabbedPane.addTab(bundle.getString("CHARACTER"), charactersScrollPane); // NOI18N

        inventoryScrollPane.setPreferredSize(new Dimension(100, 402));

        // The inventory table can be sorted. View and model rows can then differ, which the
        // getters handle through JTable.getValueAt.
        inventoryTable.setAutoCreateRowSorter(true);
        inventoryTable.setModel(debugInventoryTableModel);
        inventoryTable.setComponentPopupMenu(inventoryPopupMenu);
        inventoryTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        inventoryTable.getTableHeader().setReorderingAllowed(false);
        inventoryScrollPane.setViewportView(inventoryTable);

        debugTabbedPane.addTab(bundle.getString("INVENTORY"), inventoryScrollPane); // NOI18N

        // JTabbedPane shows and hides its tab components when the user switches tabs. These
        // callbacks therefore attach and detach the spawner as the Particles tab comes and goes.
        spawnParticlesPanel.addComponentListener(new ComponentAdapter() {
            public void componentShown(ComponentEvent e) {
                spawnParticlesPanelComponentShown(e);
            }
            public void componentHidden(ComponentEvent e) {
                spawnParticlesPanelComponentHidden(e);
            }
        });
        spawnParticlesPanel.setLayout(new BorderLayout());

        spawnParticlesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        spawnParticlesList.addListSelectionListener(this::spawnParticlesListValueChanged);
        spawnParticlesScrollPane.setViewportView(spawnParticlesList);

        spawnParticlesPanel.add(spawnParticlesScrollPane, BorderLayout.CENTER);

        spawnParticleStatusLabel.setText(bundle.getString("SELECT_PARTICLE")); // NOI18N
        spawnParticleStatusLabel.setBorder(BorderFactory.createCompoundBorder(new SoftBevelBorder(BevelBorder.RAISED), BorderFactory.createEmptyBorder(5, 5, 5, 5)));
        spawnParticlesPanel.add(spawnParticleStatusLabel, BorderLayout.PAGE_END);

        debugTabbedPane.addTab(bundle.getString("PARTICLES"), spawnParticlesPanel); // NOI18N

        savesPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

        saveComboBox.setModel(savesComboBoxModel);
        saveComboBox.addActionListener(this::saveComboBoxActionPerformed);
        savesPanel.add(saveComboBox);

        saveButton.setText(bundle.getString("SAVE")); // NOI18N
        // Save and Load start disabled. saveComboBoxActionPerformed enables them once a slot is
        // chosen.
        saveButton.setEnabled(false);
        saveButton.addActionListener(this::saveButtonActionPerformed);
        savesPanel.add(saveButton);

        loadButton.setText(bundle.getString("LOAD")); // NOI18N
        loadButton.setEnabled(false);
        loadButton.addActionListener(this::loadButtonActionPerformed);
        savesPanel.add(loadButton);

        debugTabbedPane.addTab(bundle.getString("SAVES"), savesPanel); // NOI18N

        getContentPane().add(debugTabbedPane, BorderLayout.CENTER);

        // The side panel shows the splash label. Both scrollbars and wheel scrolling are turned
        // off, so the scroll pane only frames the label.
        debugScrollPane.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        debugScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        debugScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        debugScrollPane.setWheelScrollingEnabled(false);

        debugLabel.setFont(new Font("Source Code Pro", Font.PLAIN, 13)); // NOI18N
        debugLabel.setIcon(new ImageIcon(getClass().getResource("/core/debug_splash.png"))); // NOI18N
        debugLabel.setText(bundle.getString("DEBUG_MENU")); // NOI18N
        debugLabel.setVerticalAlignment(SwingConstants.TOP);
        debugLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        debugLabel.setVerticalTextPosition(SwingConstants.TOP);
        debugScrollPane.setViewportView(debugLabel);

        getContentPane().add(debugScrollPane, BorderLayout.LINE_START);

        pack();
    }//GEN-END:initComponents

	/**
	 * A null filter makes updateFields list every item again.
	 */
	private void allItemsItemActionPerformed(ActionEvent evt) {//GEN-FIRST:event_allItemsItemActionPerformed
		inventoryFilter = null;
		updateFields();
	}//GEN-LAST:event_allItemsItemActionPerformed

	/**
	 * Sets up the popup for the selected item. A description is shown only when getDescription
	 * returns a String. It is wrapped as HTML with newlines turned into line breaks, so
	 * "Sweet\nSticky" becomes "<html>Sweet<br>Sticky". Any other description clears the text.
	 */
	private void inventoryPopupMenuPopupMenuWillBecomeVisible(PopupMenuEvent evt) {//GEN-FIRST:event_inventoryPopupMenuPopupMenuWillBecomeVisible
		Item selected = getSelectedItem();
		itemMenu.setText(selected != null ? selected.getName() : "Select an Item");
		itemMenu.setEnabled(selected != null);
		itemDescriptionItem.setText(selected != null && selected.getDescription()
			instanceof String s ? "<html>" + s.replace("\n", "<br>") : null);
		addInventoryItem.setEnabled(selected != null);
	}//GEN-LAST:event_inventoryPopupMenuPopupMenuWillBecomeVisible

	/**
	 * The menu item is enabled only when an item is selected. Refreshing afterward lets the
	 * quantity column show the added item.
	 */
	private void addInventoryItemActionPerformed(ActionEvent evt) {//GEN-FIRST:event_addInventoryItemActionPerformed
		GameGUI.addToInventory(getSelectedItem());
		updateFields();
	}//GEN-LAST:event_addInventoryItemActionPerformed

	/**
	 * Moving a scenario is allowed only when all of these hold: a row is selected, the HUD is the
	 * map panel, the row is not a MapScenario, and the row is in the current scenario's zone or is
	 * a CurrentLocation. The bulk menu is enabled when at least one TalnovioScenario passes the
	 * filter, which is the same set that setAllActive would change.
	 */
	private void scenarioPopupMenuPopupMenuWillBecomeVisible(PopupMenuEvent evt) {//GEN-FIRST:event_scenarioPopupMenuPopupMenuWillBecomeVisible
		Scenario selected = getSelectedScenario();
		scenarioItem.setText(selected != null ? selected.toString() : "Select a Scenario");
		scenarioItem.setEnabled(selected != null);
		startScenarioItem.setEnabled(selected != null);
		moveScenarioItem.setEnabled(selected != null && GameGUI.getHUDComponent() instanceof MapHUDPanel
				&& !(selected instanceof MapScenario)
				&& (selected.getMapZone() == GameGUI.getCurrentScenario().getMapZone()
				|| selected instanceof CurrentLocation));
		var ssStream = EnumSet.allOf(TalnovioScenario.class).stream();
		setAllInitiallyActiveMenu.setEnabled(ssStream.anyMatch(this::isPassFilter));
	}//GEN-LAST:event_scenarioPopupMenuPopupMenuWillBecomeVisible

	/**
	 * Starts the selected scenario by passing it to GameGUI.scenarioDone. The item is disabled
	 * when no row is selected.
	 */
	private void startScenarioItemActionPerformed(ActionEvent evt) {//GEN-FIRST:event_startScenarioItemActionPerformed
		GameGUI.scenarioDone(getSelectedScenario());
	}//GEN-LAST:event_startScenarioItemActionPerformed

	/**
	 * The item is disabled with no selection, so the value here is normally a character.
	 */
	private void setPlayerItemActionPerformed(ActionEvent evt) {//GEN-FIRST:event_setPlayerItemActionPerformed
		GameGUI.setPlayerCharacter(characterList.getSelectedValue());
	}//GEN-LAST:event_setPlayerItemActionPerformed

	private void setOtherItemActionPerformed(ActionEvent evt) {//GEN-FIRST:event_setOtherItemActionPerformed
		GameGUI.setOtherCharacter(characterList.getSelectedValue());
	}//GEN-LAST:event_setOtherItemActionPerformed

	private void characterPopupMenuPopupMenuWillBecomeVisible(PopupMenuEvent evt) {//GEN-FIRST:event_characterPopupMenuPopupMenuWillBecomeVisible
		TalnovioCharacter character = characterList.getSelectedValue();
		setPlayerItem.setEnabled(character != null);
		setOtherItem.setEnabled(character != null);
		// Resetting a pose is offered only for the character that is currently the player or the
		// other character.
		resetPoseItem.setEnabled(character == GameGUI.getPlayerCharacter() || character == GameGUI.getOtherCharacter());
		setAsTrincellaDuoOtherItem.setEnabled(character != null);
		removePlayerItem.setEnabled(GameGUI.getPlayerCharacter() != null);
		removeOtherItem.setEnabled(GameGUI.getOtherCharacter() != null);
	}//GEN-LAST:event_characterPopupMenuPopupMenuWillBecomeVisible

	/**
	 * For generated rows this hands over a null TalnovioScenario. The popup disables the move item
	 * for MapScenario rows.
	 */
	private void moveScenarioItemActionPerformed(ActionEvent evt) {//GEN-FIRST:event_moveScenarioItemActionPerformed
		if (GameGUI.getHUDComponent() instanceof MapHUDPanel mapPanel) {
			mapPanel.setMoveScenario(getSelectedTalnovioScenario());
		}
	}//GEN-LAST:event_moveScenarioItemActionPerformed

	/**
	 * Scenario.class lets every scenario through the final isInstance test in isPassFilter.
	 */
	private void allScenariosItemActionPerformed(ActionEvent evt) {//GEN-FIRST:event_allScenariosItemActionPerformed
		scenarioFilter = Scenario.class;
		updateFields();
	}//GEN-LAST:event_allScenariosItemActionPerformed

	private void currentMapScenariosItemActionPerformed(ActionEvent evt) {//GEN-FIRST:event_currentMapScenariosItemActionPerformed
		scenarioFilter = SpecialScenarioFilter.CURRENT_MAP_ZONE.getClass();
		updateFields();
	}//GEN-LAST:event_currentMapScenariosItemActionPerformed

	private void resetPoseItemActionPerformed(ActionEvent evt) {//GEN-FIRST:event_resetPoseItemActionPerformed
		GameGUI.resetPose(characterList.getSelectedValue());
	}//GEN-LAST:event_resetPoseItemActionPerformed

	private void removePlayerItemActionPerformed(ActionEvent evt) {//GEN-FIRST:event_removePlayerItemActionPerformed
		GameGUI.setPlayerCharacter(null);
	}//GEN-LAST:event_removePlayerItemActionPerformed

	private void removeOtherItemActionPerformed(ActionEvent evt) {//GEN-FIRST:event_removeOtherItemActionPerformed
		GameGUI.setOtherCharacter(null);
	}//GEN-LAST:event_removeOtherItemActionPerformed

	/**
	 * Always detaches the previous spawner first, so at most one spawner is registered on the
	 * particle panel. Clearing the selection only resets the status text. Picking a particle
	 * builds and attaches a new spawner for it.
	 */
	private void spawnParticlesListValueChanged(ListSelectionEvent evt) {//GEN-FIRST:event_spawnParticlesListValueChanged
		GameGUI.particlesPanel.removeMouseListener(debugParticleSpawner);
		GameGUI.particlesPanel.removeMouseMotionListener(debugParticleSpawner);
		DebugParticle particle = spawnParticlesList.getSelectedValue();
		I18N status = particle == null ? MiscI18N.SELECT_PARTICLE : MiscI18N.PARTICLE_ACTIVE;
		spawnParticleStatusLabel.setText(status.toString());
		if (particle == null)
			return;
		debugParticleSpawner = new DebugParticleSpawner(particle);
		GameGUI.particlesPanel.addMouseListener(debugParticleSpawner);
		GameGUI.particlesPanel.addMouseMotionListener(debugParticleSpawner);
	}//GEN-LAST:event_spawnParticlesListValueChanged

	/**
	 * Reattaches the current spawner when the Particles tab appears, so clicks on the game spawn
	 * particles only while this tab is visible.
	 */
	private void spawnParticlesPanelComponentShown(ComponentEvent evt) {//GEN-FIRST:event_spawnParticlesPanelComponentShown
		GameGUI.particlesPanel.addMouseListener(debugParticleSpawner);
		GameGUI.particlesPanel.addMouseMotionListener(debugParticleSpawner);
	}//GEN-LAST:event_spawnParticlesPanelComponentShown

	private void spawnParticlesPanelComponentHidden(ComponentEvent evt) {//GEN-FIRST:event_spawnParticlesPanelComponentHidden
		GameGUI.particlesPanel.removeMouseListener(debugParticleSpawner);
		GameGUI.particlesPanel.removeMouseMotionListener(debugParticleSpawner);
	}//GEN-LAST:event_spawnParticlesPanelComponentHidden

	private void currentScenarioItemActionPerformed(ActionEvent evt) {//GEN-FIRST:event_currentScenarioItemActionPerformed
		scenarioFilter = SpecialScenarioFilter.CURRENT_SCENARIO.getClass();
		updateFields();
	}//GEN-LAST:event_currentScenarioItemActionPerformed

	private void refreshScenariosItemActionPerformed(ActionEvent evt) {//GEN-FIRST:event_refreshScenariosItemActionPerformed
		updateFields();
	}//GEN-LAST:event_refreshScenariosItemActionPerformed

	private void currentMapScenariosUnpositionedItemActionPerformed(ActionEvent evt) {//GEN-FIRST:event_currentMapScenariosUnpositionedItemActionPerformed
		scenarioFilter = SpecialScenarioFilter.CURRENT_MAP_ZONE_UNPOSITIONED.getClass();
		updateFields();
	}//GEN-LAST:event_currentMapScenariosUnpositionedItemActionPerformed

	/**
	 * Detaches the spawner once the dialog is disposed, so the game stops spawning particles after
	 * the dialog is gone.
	 */
	private void formWindowClosed(WindowEvent evt) {//GEN-FIRST:event_formWindowClosed
		GameGUI.particlesPanel.removeMouseListener(debugParticleSpawner);
		GameGUI.particlesPanel.removeMouseMotionListener(debugParticleSpawner);
	}//GEN-LAST:event_formWindowClosed

	private void refreshInventoryItemActionPerformed(ActionEvent evt) {//GEN-FIRST:event_refreshInventoryItemActionPerformed
		updateFields();
	}//GEN-LAST:event_refreshInventoryItemActionPerformed

	/**
	 * Saves the current scenario into the selected slot. It enables Load without checking exists()
	 * again, and repaints so the combo box redraws that slot as enabled.
	 */
	private void saveButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_saveButtonActionPerformed
		SaveFile saveFile = getSelectedSaveFile();
		if (saveFile != null) {
			SaveFile.save(saveFile, GameGUI.getCurrentScenario());
			loadButton.setEnabled(true);
		}
		repaint();
	}//GEN-LAST:event_saveButtonActionPerformed

	private void loadButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_loadButtonActionPerformed
		SaveFile saveFile = getSelectedSaveFile();
		if (saveFile != null)
			SaveFile.load(saveFile);
	}//GEN-LAST:event_loadButtonActionPerformed

	private void activeItemActionPerformed(ActionEvent evt) {//GEN-FIRST:event_activeItemActionPerformed
		setAllActive(true);
	}//GEN-LAST:event_activeItemActionPerformed

	private void inactiveItemActionPerformed(ActionEvent evt) {//GEN-FIRST:event_inactiveItemActionPerformed
		setAllActive(false);
	}//GEN-LAST:event_inactiveItemActionPerformed

	private void favoriteScenariosItemActionPerformed(ActionEvent evt) {//GEN-FIRST:event_favoriteScenariosItemActionPerformed
		scenarioFilter = SpecialScenarioFilter.FAVORITE_SCENARIO.getClass();
		updateFields();
	}//GEN-LAST:event_favoriteScenariosItemActionPerformed

	private void exitGameButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_exitGameButtonActionPerformed
		// The glass-pane quit button calls straight into GameGUI.quitGame0.
		GameGUI.quitGame0();
	}//GEN-LAST:event_exitGameButtonActionPerformed

	private void setAsTrincellaDuoOtherItemActionPerformed(ActionEvent evt) {//GEN-FIRST:event_setAsTrincellaDuoOtherItemActionPerformed
		DuoTrincella.setOtherCharacter(characterList.getSelectedValue());
	}//GEN-LAST:event_setAsTrincellaDuoOtherItemActionPerformed

	/**
	 * Acts only on UPDATE events, which come from cell edits, because updateFields' inserts and
	 * deletes must not write back. A whole-row update reports column -1 and matches neither case.
	 * The value is read from the edited row, but the target comes from the selected row, so this
	 * relies on the edited row being the selected one.
	 */
	private void debugScenarioTableModelTableChanged(TableModelEvent evt) {//GEN-FIRST:event_debugScenarioTableModelTableChanged
		if (evt.getType() != TableModelEvent.UPDATE) {
			return;
		}
		TableModel scenarioTableModel = scenarioTable.getModel();
		switch (evt.getColumn()) {
			case 2 -> {
				// A live activation change also regenerates the map particles, so the map reflects
				// it right away.
				getSelectedScenario().active = (boolean) scenarioTableModel.getValueAt(evt.getFirstRow(), 2);
				if (GameGUI.getHUDComponent() instanceof MapHUDPanel mapPanel) {
					mapPanel.generateParticles();
				}
			} case 3 -> {
				boolean initiallyActive = (boolean) scenarioTableModel.getValueAt(evt.getFirstRow(), 3);
				TalnovioScenario.setDebugInitiallyActive(getSelectedTalnovioScenario(), initiallyActive);
			}
		}
	}//GEN-LAST:event_debugScenarioTableModelTableChanged

	/**
	 * Writes an edited quantity from column 1 into the inventory map for the selected item. The
	 * model row index from the event is read on the model directly, so it is right even when the
	 * table is sorted. The cast requires the cell to hold an Integer.
	 */
	private void debugInventoryTableModelTableChanged(TableModelEvent evt) {//GEN-FIRST:event_debugInventoryTableModelTableChanged
		if (evt.getType() != TableModelEvent.UPDATE) {
			return;
		}
		TableModel itemTableModel = inventoryTable.getModel();
		Item item = getSelectedItem();
		int quantity = (int) itemTableModel.getValueAt(evt.getFirstRow(), 1);
		ItemData.getInventory().put(item, quantity);
	}//GEN-LAST:event_debugInventoryTableModelTableChanged

	/**
	 * Save needs only a selected slot. Load also requires the slot file to exist. For example,
	 * choosing a slot that was never saved enables Save but not Load.
	 */
	private void saveComboBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_saveComboBoxActionPerformed
		SaveFile saveFile = getSelectedSaveFile();
		saveButton.setEnabled(saveFile != null);
		loadButton.setEnabled(saveFile != null && saveFile.exists());
	}//GEN-LAST:event_saveComboBoxActionPerformed
}
