/*
 * Hosts a set of full-screen panels on one canvas: subclasses register panels with addScreen,
 * switch with showScreen and return through a history of earlier screen indexes with goBack.
 * Painting, key presses and commands are routed to whichever panel currentIndex selects, and
 * onScreenChanged lets subclasses rebuild the soft-key commands after every switch. The
 * constructor runs onCreate before making the canvas current, so subclasses build and show their
 * first screen there.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import main.BInfo;

public class BaseCanvas extends Canvas implements CommandListener, PanelListener  {
    public BInfo app;//应用程序引用
    
    /**
     * Stack of Integer screen indexes pushed by showScreen and popped by goBack; while it is empty
     * the current screen is the first one ever shown.
     */
    public Vector history = new Vector();

    private Vector screens = new Vector();

    /**
     * Stays -1 until the first showScreen, which is why currentScreen and paint range-check it
     * before use.
     */
    public int currentIndex = -1;//当前屏幕索引
    //通用命令,"退出","帮助","关于","返回"
    public Command exitCommand = new Command("\u9000\u51FA", Command.EXIT, 1);
    
    public Command helpCommand = new Command("\u5E2E\u52A9", Command.HELP, 2);
    
    public Command aboutCommand = new Command("\u5173\u4E8E", Command.HELP, 3);
    
    public Command backCommand = new Command("\u8FD4\u56DE", Command.ITEM, 4);
    
    /**
     * Set by commandAction so an overriding subclass can call super first and skip commands the
     * base already handled.
     */
    public boolean commandHandled;//命令处理状态标志
    
    public int backgroundColor = 0xFFFFFF;//背景颜色(白色)
    //构造函数，初始化画布
    public BaseCanvas(BInfo app) {
        this.app = app;
        initialize();
        // Runs after initialize, so the screen chosen in onCreate is already current when the
        // canvas becomes visible.
        app.getDisplay().setCurrent(this);
    }
    
    public final void initialize() {
        setListener();
        onCreate();
    }
    
    public final void setListener() {
        this.setCommandListener(this);
    }
    //初始化
    public void onCreate() {
    }
    //添加屏幕到列表
    public final int addScreen(Panel panel) {
        // Every panel gets the full canvas size; the returned value is the index that currentIndex
        // and history use for it.
        panel.setBounds(0, 0, this.getWidth(), this.getHeight());
        screens.addElement(panel);
        return this.screens.size() - 1;
    }

    public void onItemSelected(Panel panel, int index) {
    }
    
    public void removeCommands() {
        this.removeCommand(helpCommand);
        this.removeCommand(exitCommand);
        this.removeCommand(aboutCommand);
        this.removeCommand(backCommand);
    }
    
    public void onScreenChanged(Panel currentScreen) {
        this.removeCommands();
    }

    public final Panel currentScreen() {
        if (currentIndex >= 0 && currentIndex < screens.size() ) {
            return (Panel) screens.elementAt(currentIndex);
        } else {
            return null;
        }
    }
    //命令事件处理
    public void commandAction(Command c, Displayable d) {
        commandHandled = false;
        if (c == backCommand) {
            goBack();
            commandHandled = true;
        } else if (c == exitCommand) {
            app.exit();
            commandHandled = true;
        }
    }
    
    public void paint(Graphics g) {
        drawBackground(g);
        // 无屏幕
        int screenCount = screens.size();
        if (screenCount <= 0) {
            return;
        }
        // 绘制当前屏幕
        if (currentIndex >= 0 && currentIndex < screens.size()) {
            Panel screen = (Panel) screens.elementAt(currentIndex);
            screen.paint(g);
        }
    }
    //背景绘制方法
    public void drawBackground(Graphics g) {
        // Restores the previous colour so the panel painted next starts with the colour it had
        // before.
        int oldColor = g.getColor();
        g.setColor(backgroundColor);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        g.setColor(oldColor);
    }
    
    public final void onRepaint() {
        repaint();
    }
    
    public void keyPressed(int keyCode) {
        // Without a current screen every key is ignored, including the back key below.
        if (this.currentScreen() == null) {
            return;
        }
        //功能键处理
        switch (keyCode) {
            // This code is handled by the canvas itself and never reaches the panel.
            case -11:
                this.goBack();
                break;

            case -8:
                this.currentScreen();
                break;

            // Digit keys go to onKeyDown with the raw key code; every other key is translated to a
            // game action such as UP or FIRE and passed to onKeyUp, so panels get directional
            // input through onKeyUp.
            case Canvas.KEY_NUM0:
            case Canvas.KEY_NUM1:
            case Canvas.KEY_NUM2:
            case Canvas.KEY_NUM3:
            case Canvas.KEY_NUM4:
            case Canvas.KEY_NUM5:
            case Canvas.KEY_NUM6:
            case Canvas.KEY_NUM7:
            case Canvas.KEY_NUM8:
            case Canvas.KEY_NUM9:
                // 数字键
                this.currentScreen().onKeyDown(keyCode);
                break;

            default:
                this.currentScreen().onKeyUp(this.getGameAction(keyCode));
        }
    }

    public void showScreen(Panel screen) {
        for (int i = 0; i < screens.size(); i++) {
            if (screens.elementAt(i) == screen) {
                // Reshowing the current screen pushes nothing, the very first show (index -1) has
                // nothing to return to, and a panel not in the list is ignored entirely.
                if (currentIndex >= 0 && currentIndex != i) {
                    history.addElement(new Integer(currentIndex));
                }
                currentIndex = i;
                // onShow lets the panel reset itself; goBack does not call it, so a panel returned
                // to keeps its state.
                screen.onShow();
                onScreenChanged(screen);
                repaint();
                return;
            }
        }
       
    }

    public final void goBack() {
        // With no history the current screen is the first one shown, so going back from it exits
        // the application.
        if (history.size() == 0) {
            app.exit();
            return ;
        }

        Integer i = (Integer) history.lastElement();
        history.removeElementAt(history.size() - 1);

        // A popped index outside the list is discarded and nothing else changes.
        if (i.intValue() >= 0 && i.intValue() < screens.size()) {
            currentIndex = i.intValue();
            Panel screen = (Panel) screens.elementAt(currentIndex);
            onScreenChanged(screen);
            repaint();
            return;
        }
    }
}
