/*
 * Shows a fixed help text as a scrolling window of pageSize lines with a proportional scrollbar.
 * The window is held in firstIndex and lastIndex, which every scroll method derives from
 * focusIndex, the bottom line, so they always stay pageSize - 1 apart. Key handlers called by the
 * hosting canvas move that window and ask the listener to repaint, and onShow resets it to the
 * first page.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * 帮助面板
 * 显示帮助信息，支持滚动浏览
 */
public final class HelpScreen extends Panel {

    /** 帮助文本行（按显示顺序拼接） */
    public static final String[] helpLines = new String[]{
    	"在进入主界面后利用方",
    	"向键【上下】键选择您",
    	"要查询的栏目，再利用",
    	"【确定】或【５】键进",
    	"入浏览。【酒店查询】",
    	"与【国内区号】栏目中",
    	"，所有栏目的选项均用",
    	"【上下】键或【２８】",
    	"键来进行选择，之后用",
    	"【确定】或【５】键进",
    	"入。在查找时，可以通",
    	"过【左右】或【４６】",
    	"键进行快速翻页查阅区",
    	"号信息和酒店电话。在",
    	"【国际区号】栏目中您",
    	"还可以通过手机拼音输",
    	"入的方式，打出要查询",
    	"国家的第一个汉语拼音",
    	"字母进行快速查询。"
    };

    /** 当前显示页面的第一行索引 */
    private int firstIndex = 0;

    /** 当前显示页面的最后一行索引 */
    private int lastIndex = 0;

    /** 获取焦点的行索引 */
    private int focusIndex;

    /** 每页显示行数（10行或全部行数，取较小值） */
    private int pageSize = helpLines.length < 10 ? helpLines.length : 10;

    /**
     * 构造函数，初始化帮助面板
     * @param title 标题
     * @param listener 监听器
     * @param imagePath 图片路径
     */
    public HelpScreen(String title, PanelListener listener, String imagePath) {
        super(title, listener, imagePath);
        // 初始化当前页面的行范围
        lastIndex = pageSize - 1;
        this.focusIndex = lastIndex;
    }

    /**
     * 绘制帮助面板
     * @param g 图形上下文
     */
    public final void paint(Graphics g) {
        paintBackground(g);   // 绘制背景
        paintTitle(g);        // 绘制标题
        // The page is centred in the area below y 26: for a panel 320 high, centerY = 26 + 147 =
        // 173 and rowHeight = 280 / 10 = 28, so yPos starts at 173 - 140 + (28 - font height) / 2,
        // placing each line in the middle of its row.
        int centerX = width / 2;  // 中心X坐标
        // 计算垂直居中位置
        int centerY = 26 + ((height - 26) / 2);
        // 计算行高
        int rowHeight = (height - 40) / pageSize;
        // 计算起始位置
        int yPos = centerY
                - rowHeight * pageSize / 2
                + (rowHeight - g.getFont().getHeight()) / 2;

        // 绘制所有帮助行
        for (int i = 0; i < helpLines.length; i++) {
            // Only lines firstIndex to lastIndex are drawn, one rowHeight apart.
            if (i < firstIndex) {
                continue;  // 跳过当前页面之前的行
            }
            if (i > lastIndex) {
                break;     // 超过当前页面的行
            }
            // 绘制当前行（水平居中对齐）
            g.drawString(helpLines[i], centerX, yPos, Graphics.HCENTER | Graphics.TOP);
            yPos += rowHeight;
        }

        // 如果内容超过一页，绘制滚动条
        if (helpLines.length > pageSize) {
            // With 19 lines and a page of 10 the bar is always drawn; a text of ten lines or fewer
            // would get none.
            drawScrollbar(g);
        }
    }

    /**
     * 绘制滚动条
     * @param g 图形上下文
     */
    private void drawScrollbar(Graphics g) {
        // The thumb takes the page's share of a 240-pixel track starting at y 26: scrollHeight =
        // 10 * 240 / 19 = 126, and its bottom follows lastIndex, so lastIndex 10 gives bottom 26 +
        // 11 * 240 / 19 = 164 and top 38.
        int oldColor = g.getColor();
        // 设置滚动条背景颜色
        g.setColor(36, 58, 144);
        // 绘制滚动条背景
        g.fillRect(235, 26, 6, 240);

        // 设置滚动条颜色
        g.setColor(176, 189, 241);
        // 计算滚动条高度
        int scrollHeight = pageSize * 240 / helpLines.length;
        // 计算滚动条底部位置
        int scrollBottom = 26 + (lastIndex + 1) * 240 / helpLines.length;
        // 计算滚动条顶部位置
        int scrollTop = scrollBottom - scrollHeight;

        // 调整滚动条位置（确保在边界内）
        if (lastIndex < pageSize) {
            // Only the first page (lastIndex 9) has lastIndex < pageSize; its thumb starts at the
            // track top, 26, with bottom 152.
            scrollTop = 26;
        } else if (scrollTop >= 266 - scrollHeight) {
            scrollTop = 266 - scrollHeight;
        }
        // On the last page the bottom is pinned to the track end, 266, which 26 + 19 * 240 / 19
        // also gives; the top is then 266 - 126 = 140.
        if (lastIndex == helpLines.length - 1) {
            scrollBottom = 266;
        }

        // 绘制滚动条
        g.fillRect(236, scrollTop, 4, scrollBottom - scrollTop);
        g.setColor(oldColor);
    }

    /**
     * 处理按键按下事件
     * @param keyCode 按键代码
     * @return 是否已处理
     */
    public final boolean onKeyDown(int keyCode) {
        // Only 2, 4, 5, 6 and 8 are handled, mirroring the direction keys of onKeyUp; 2 falls
        // through to the break under 5 after scrolling, and 5 moves nothing but still repaints and
        // reports the key handled.
        switch (keyCode) {
            case Canvas.KEY_NUM0:
            case Canvas.KEY_NUM1:
            case Canvas.KEY_NUM3:
            case Canvas.KEY_NUM7:
            case Canvas.KEY_NUM9:
                // 数字键不处理
                return false;

            // 滚动和翻页按键
            case Canvas.KEY_NUM2: this.selectPrevious();
            case Canvas.KEY_NUM5: break;
            case Canvas.KEY_NUM4: this.pageUp(); break;
            case Canvas.KEY_NUM6: this.pageDown(); break;
            case Canvas.KEY_NUM8: this.selectNext(); break;

            default:
                return false;
        }

        // 重绘界面
        listener.onRepaint();
        return true;
    }

    /**
     * 处理按键释放事件
     * @param keyCode 按键代码
     * @return 是否已处理
     */
    public final boolean onKeyUp(int keyCode) {
        // Receives game actions, not key codes, as translated by BaseCanvas.keyPressed; FIRE is
        // consumed without a repaint.
        switch (keyCode) {
            case Canvas.FIRE:
                return true;  // 确认键直接返回，不重绘

            // 滚动和翻页按键
            case Canvas.UP: this.selectPrevious(); break;
            case Canvas.DOWN: this.selectNext(); break;
            case Canvas.LEFT: this.pageUp(); break;
            case Canvas.RIGHT: this.pageDown(); break;

            default:
                return false;
        }

        // 重绘界面
        listener.onRepaint();
        return true;
    }

    /**
     * 选择上一行
     */
    private void selectPrevious() {
        focusIndex--;
        // 如果到达第一页的开头，则停留在第一页
        if (focusIndex < pageSize - 1) {
            focusIndex = pageSize - 1;
        }
        lastIndex = focusIndex;
        firstIndex = lastIndex - pageSize + 1;
    }

    /**
     * 选择下一行
     */
    private void selectNext() {
        focusIndex++;
        // 如果到达最后一行，则停留在最后一行
        if (focusIndex >= helpLines.length) {
            focusIndex = helpLines.length - 1;
        }
        lastIndex = focusIndex;
        firstIndex = lastIndex - pageSize + 1;
    }

    /**
     * 向上翻页
     */
    private void pageUp() {
        // A jump of 10 from 15 would give 5, which is clamped to 9 and shows the first page.
        focusIndex -= pageSize;
        // 如果到达第一页的开头，则停留在第一页
        if (focusIndex < pageSize - 1) {
            focusIndex = pageSize - 1;
        }
        lastIndex = focusIndex;
        firstIndex = lastIndex - pageSize + 1;
    }

    /**
     * 向下翻页
     */
    private void pageDown() {
        // From 9 a page down gives 19, clamped to 18, so the last full page 9-18 is shown rather
        // than a partial one.
        focusIndex += pageSize;
        // 如果到达最后一行，则停留在最后一行
        if (focusIndex >= helpLines.length) {
            focusIndex = helpLines.length - 1;
        }
        lastIndex = focusIndex;
        firstIndex = lastIndex - pageSize + 1;
    }

    /**
     * 重写显示事件，重置到第一页
     */
    public final void onShow() {
        // Called by BaseCanvas.showScreen, so each opening of help starts at the top; returning
        // via goBack does not call it.
        firstIndex = 0;
        lastIndex = pageSize - 1;
        focusIndex = lastIndex;
    }
}
