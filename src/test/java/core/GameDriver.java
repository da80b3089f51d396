package core;

import static org.junit.jupiter.api.Assertions.fail;

import data.SaveFile;

import item.Item;
import item.ItemData;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.KeyStroke;

import scenario.Scenario;
import scenario.ScenarioData;
import scenario.TalnovioScenario;

/**
 * Starts the game once in the test JVM, as its {@code main()} does, and drives it as a player would:
 * key strokes of the {@link Control}s through a {@link Robot}, and scenarios handed on through
 * {@link GameGUI#scenarioDone(Scenario)}.
 */
public final class GameDriver {

	/**
	 * The longest that await and advanceDialogUntil wait before failing the test.
	 */
	private static final long TIMEOUT_MILLIS = 20_000;
	/**
	 * Non-null once the game has started. start is synchronized so that GameGUI.main runs only
	 * once in the JVM.
	 */
	private static Robot robot;

	private GameDriver() {
	}

	/** Starts the game if it is not running, and waits for its window. */
	public static synchronized void start() {
		if (robot == null) {
			try {
				robot = new Robot();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			// Every Robot event is followed by a 30 ms pause.
			robot.setAutoDelay(30);
			GameGUI.main();
		}
		await("the game window", () -> GameGUI.gameGUI != null && GameGUI.gameGUI.isShowing());
	}

	/** Waits until the condition, evaluated on the event dispatch thread, holds. */
	public static void await(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
		// The condition is polled every 50 ms. Each poll runs on the event dispatch thread, so it
		// sees a settled GUI state.
		while (!onEdt(condition::getAsBoolean)) {
			if (System.currentTimeMillis() > end)
				fail("timed out waiting for " + what);
			sleep(50);
		}
	}

	/** Runs the callable on the event dispatch thread and returns its result. */
	public static <T> T onEdt(Callable<T> callable) {
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Exception> error = new AtomicReference<>();
		try {
			// invokeAndWait throws an Error when called from the event dispatch thread. That Error
			// is not caught here, so onEdt must not be called from inside onEdt.
			EventQueue.invokeAndWait(() -> {
				try {
					result.set(callable.call());
				} catch (Exception e) {
					// Exceptions of the callable are kept and rethrown on the calling thread.
					// Other throwables, such as assertion errors, reach the calling thread as the
					// cause of an InvocationTargetException caught below.
					error.set(e);
				}
			});
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		if (error.get() != null)
			throw new IllegalStateException(error.get());
		// May be null, as it is for the Runnables that DialogsTest hands in.
		return result.get();
	}

	/** Starts the game if it is not running and loads the default save, the data a new story starts from. */
	public static void newGame() {
		start();
		SaveFile.load(SaveFile.DEFAULT);
	}

	/** Hands the game on to the scenario of the constant, and waits until it is the current one. */
	public static Scenario play(TalnovioScenario talnovioScenario) {
		Scenario scenario = ScenarioData.getScenario(talnovioScenario);
		return play(scenario);
	}

	/** Hands the game on to the scenario, and waits until it is the current one. */
	public static <S extends Scenario> S play(S scenario) {
		start();
		// invokeLater lets play return straight away; whether the switch happened is then checked
		// by polling.
		EventQueue.invokeLater(() -> GameGUI.scenarioDone(scenario)); //as the GUI does, not as a battle's thread
		await(scenario.toString(), () -> GameGUI.getCurrentScenario() == scenario);
		return scenario;
	}

	/** Types the key stroke of the control, as the player would. */
	public static void press(Control control) {
		press(control.getKeyStroke());
	}

	/** Types the key stroke, pressing its modifiers around it. */
	public static void press(KeyStroke stroke) {
		// Only shift and ctrl are pressed around the key. They are released in the reverse order
		// of pressing.
		int modifiers = stroke.getModifiers();
		if ((modifiers & InputEvent.SHIFT_DOWN_MASK) != 0)
			robot.keyPress(KeyEvent.VK_SHIFT);
		if ((modifiers & InputEvent.CTRL_DOWN_MASK) != 0)
			robot.keyPress(KeyEvent.VK_CONTROL);
		robot.keyPress(stroke.getKeyCode());
		robot.keyRelease(stroke.getKeyCode());
		if ((modifiers & InputEvent.CTRL_DOWN_MASK) != 0)
			robot.keyRelease(KeyEvent.VK_CONTROL);
		if ((modifiers & InputEvent.SHIFT_DOWN_MASK) != 0)
			robot.keyRelease(KeyEvent.VK_SHIFT);
		// Waits until the events are processed, so the next step sees what the key did.
		robot.waitForIdle();
	}

	/** Waits until the fade between scenarios is done, before which the pause and quit keys do nothing. */
	public static void awaitFade() {
		await("the fade", () -> GameGUI.fadeUI.isFadeDone());
	}

	/** Waits until a showing component of the type matches, in any window of the game, and returns it. */
	public static <T extends Component> T find(Class<T> type, Predicate<? super T> matches) {
		AtomicReference<T> found = new AtomicReference<>();
		await("a matching " + type.getSimpleName(), () -> {
			// pop takes from the front and addAll appends at the back, so the search is breadth
			// first over every window.
			Deque<Component> todo = new ArrayDeque<>(List.of(Window.getWindows()));
			while (!todo.isEmpty()) {
				Component c = todo.pop();
				if (type.isInstance(c) && c.isShowing() && matches.test(type.cast(c))) {
					found.set(type.cast(c));
					return true;
				}
				if (c instanceof Container container)
					todo.addAll(List.of(container.getComponents()));
			}
			return false;
		});
		return found.get();
	}

	/** Clicks the middle of the component with the left mouse button, as the player would. */
	public static void click(Component component) {
		Point p = onEdt(() -> {
			Point l = component.getLocationOnScreen();
			// The centre in screen coordinates, e.g. a 100×40 component at (10, 20) gives (60,
			// 40).
			return new Point(l.x + component.getWidth() / 2, l.y + component.getHeight() / 2);
		});
		robot.mouseMove(p.x, p.y);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		robot.waitForIdle();
	}

	/** Holds the item with the item keys (none, the first item, then the next items) until it is displayed. */
	public static void holdItem(Item item) {
		// The index in the filtered inventory is the number of NEXT_ITEM presses needed after
		// FIRST_ITEM.
		int index = onEdt(() -> ItemData.getFilteredInventory().itemStream().toList().indexOf(item));
		if (index < 0)
			fail(item + " cannot be held in " + GameGUI.getCurrentScenario());
		press(Control.CANCEL_SELECTION.getKeyStroke());
		press(Control.FIRST_ITEM.getKeyStroke());
		for (int i = 0; i < index; i++)
			press(Control.NEXT_ITEM.getKeyStroke());
		find(ControlListCellRenderer.class, r -> r.getControl() == Control.USE_ITEM); //shown once displayed
	}

	/**
	 * Holds the item and uses it, as the player would. An item used outside a scenario that takes items is in use
	 * for two seconds, in which no other item can be held.
	 */
	public static void useItem(Item item) {
		holdItem(item);
		press(Control.USE_ITEM.getKeyStroke());
	}

	/** Advances the dialog with its key until the condition, evaluated on the event dispatch thread, holds. */
	public static void advanceDialogUntil(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
		while (!onEdt(condition::getAsBoolean)) {
			if (System.currentTimeMillis() > end)
				fail("timed out waiting for " + what);
			press(Control.ADVANCE_DIALOG.getKeyStroke());
			// Each press is followed by 300 ms, so the dialog can react before the condition is
			// checked again.
			sleep(300);
		}
	}

	/** Writes the save data as a save file does, so that {@link #restore} can read it back. */
	public static byte[] saved(Externalizable data) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Calls writeExternal directly instead of writeObject, so only restore's readExternal on
		// the same type can read the bytes.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			data.writeExternal(out);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return bytes.toByteArray();
	}

	/** Reads the save data back from what {@link #saved} wrote. */
	public static void restore(Externalizable data, byte[] saved) {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(saved))) {
			data.readExternal(in);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// Sets the interrupt flag again instead of swallowing it.
			Thread.currentThread().interrupt();
		}
	}
}
