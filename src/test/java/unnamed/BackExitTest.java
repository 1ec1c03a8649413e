package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Runs in a JVM of its own (see pom.xml), since exit takes the MIDlet from the host. */
public class BackExitTest {
    @Test
    public void backWithNothingToReturnToExits() throws Exception {
        Host.start();
        Host.keys(-11);
        assertTrue(Host.destroyed());
    }
}
