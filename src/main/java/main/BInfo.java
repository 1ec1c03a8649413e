/*
 * MIDlet entry point. The constructor puts a splash canvas on screen at once, and the first
 * startApp hands the display to MainMenu. The splash stays up for at least three seconds, counted
 * from construction, because startApp sleeps for whatever part of that time is left.
 */
package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.MainMenu;
import unnamed.SplashCanvas;

public class BInfo extends MIDlet  {
    private SplashCanvas splash;
    private static boolean started=false;
    private long startTime = System.currentTimeMillis();
    public BInfo() {
        splash = new SplashCanvas("/res/splash.png");
        getDisplay().setCurrent(splash);
    }
    public void startApp() throws MIDletStateChangeException {
        if(!started) {
            long t;
            // Subtracts the time already spent from 3000 ms: for example, reaching startApp 800 ms
            // after construction gives t = 2200. After 3 s or more, t is not positive and nothing
            // sleeps.
            if((t=3000-(System.currentTimeMillis()-startTime))>0) {
                try {
                    // An interrupt only cuts the wait short; the menu is still shown.
                    Thread.sleep(t);
                } catch (InterruptedException ex) {
                }
            }
            MainMenu.show(this);
        }
    }
    public void pauseApp() {
    }
    public void destroyApp(boolean unconditional) throws MIDletStateChangeException {
       
    }

    public final void exit() {
        notifyDestroyed();
    }

    public final Display getDisplay()
    {
        return Display.getDisplay(this);
    }
}
