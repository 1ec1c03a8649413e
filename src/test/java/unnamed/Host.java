package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;

/** Starts main.BInfo once per JVM in MicroEmulator's headless host and acts on it as a user does. */
final class Host {
    static MainMenu menu;

    static synchronized MainMenu start() throws Exception {
        if (menu == null) {
            System.setProperty("java.awt.headless", "true");
            Headless.main(new String[] {"--appclassloader", "system", "--device",
                    "org/microemu/device/large/device.xml", "main.BInfo"});
            long end = System.currentTimeMillis() + 20000;
            while (MainMenu.instance == null && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
            menu = MainMenu.instance;
            onHost(() -> { }); // lets the host finish making the canvas current
        }
        return menu;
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

    @SuppressWarnings("unchecked")
    static Vector<Command> commands() throws Exception {
        Method m = Displayable.class.getDeclaredMethod("getCommands");
        m.setAccessible(true);
        return (Vector<Command>) m.invoke(menu);
    }

    @SuppressWarnings("unchecked")
    static Vector<String> resultLines() throws Exception {
        Field f = TextPanel.class.getDeclaredField("lines");
        f.setAccessible(true);
        return (Vector<String>) f.get(menu.resultScreen);
    }
}
