package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts main.BInfo once per JVM in MicroEmulator's headless host and acts on it as a user does. */
final class Host {
    static MainMenu menu;

    static synchronized MainMenu start() throws Exception {
        if (menu == null) {
            System.setProperty("java.awt.headless", "true");
            Headless.main(new String[] {"--appclassloader", "system", "--device",
                    "org/microemu/device/large/device.xml", "main.BInfo"});
            await(() -> MainMenu.instance != null, 20000);
            menu = MainMenu.instance;
            onHost(() -> { }); // lets the host finish making the canvas current
        }
        return menu;
    }

    /** Waits until the condition holds or the time runs out; gives the condition's last value. */
    static boolean await(BooleanSupplier condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /** Runs the action on the host's event thread, between its paints, and waits for it. */
    static void onHost(final Runnable action) throws Exception {
        final Throwable[] failure = new Throwable[1];
        final CountDownLatch done = new CountDownLatch(1);
        menu.app.getDisplay().callSerially(() -> {
            try {
                action.run();
            } catch (Throwable t) {
                failure[0] = t;
            }
            done.countDown();
        });
        if (!done.await(5, TimeUnit.SECONDS)) {
            throw new AssertionError("the host did not run the action");
        }
        if (failure[0] != null) {
            throw new AssertionError(failure[0]);
        }
    }

    static void keys(final int... codes) throws Exception {
        for (final int code : codes) {
            onHost(() -> menu.keyPressed(code));
        }
    }

    /** Key codes of game actions such as Canvas.UP, as the device maps them. */
    static int game(int action) {
        return menu.getKeyCode(action);
    }

    static void command(final Command c) throws Exception {
        onHost(() -> menu.commandAction(c, menu));
    }

    /** Paints the canvas as the host does, into an image of its size. */
    static void paint() throws Exception {
        onHost(() -> menu.paint(Image.createImage(menu.getWidth(), menu.getHeight()).getGraphics()));
    }

    /** Labels of the commands the canvas carries now, read from MicroEmulator's Displayable. */
    static Set<String> commandLabels() throws Exception {
        Method m = Displayable.class.getDeclaredMethod("getCommands");
        m.setAccessible(true);
        Set<String> labels = new HashSet<String>();
        for (Object c : (Vector<?>) m.invoke(menu)) {
            labels.add(((Command) c).getLabel());
        }
        return labels;
    }

    /** A private field, such as the result's wrapped lines or help's visible range. */
    static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @SuppressWarnings("unchecked")
    static Vector<String> resultLines() throws Exception {
        return (Vector<String>) field(menu.resultScreen, "lines");
    }

    /** Goes back to the main menu, moves to the item and opens it with FIRE. */
    static void open(int item) throws Exception {
        while (menu.history.size() > 0) {
            command(menu.backCommand);
        }
        while (menu.menuScreen.selectedIndex != item) {
            keys(game(Canvas.DOWN));
        }
        keys(game(Canvas.FIRE));
    }

    /** Waits (bounded) until the host has taken the MIDlet off, as it does once it is destroyed. */
    static boolean destroyed() throws Exception {
        return await(() -> MIDletBridge.getCurrentMIDlet() != menu.app, 5000);
    }

    /** Moves the current list's selection from the top down to the position. */
    static void down(int position) throws Exception {
        for (int i = 0; i < position; i++) {
            keys(game(Canvas.DOWN));
        }
    }
}
