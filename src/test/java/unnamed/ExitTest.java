package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Runs in a JVM of its own (see pom.xml), since exit takes the MIDlet from the host. */
public class ExitTest {
    @Test
    public void exitOnTheMainMenuDestroysTheMidlet() throws Exception {
        Host.start();
        Host.open(5);
        assertTrue(Host.destroyed());
    }
}
