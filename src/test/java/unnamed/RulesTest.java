/*
 * Each test drives a shared screen through open and checks the selection and visible window after
 * each key, with expected numbers taken from the list's real length. The hotel list stands for
 * list movement, the international list for multi-tap, and the main menu with its lists for the
 * back history.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static unnamed.Host.*;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules the jobs rest on: list movement, multi-tap letters and history. */
public class RulesTest {
    @BeforeClass
    public static void startTheMidlet() throws Exception {
        start();
    }

    /**
     * Names the failing field in each message, since all three are plain ints.
     */
    private static void assertWindow(MenuPanel list, int selected, int firstVisible, int lastVisible) {
        assertEquals("selected", selected, list.selected);
        assertEquals("firstVisible", firstVisible, list.firstVisible);
        assertEquals("lastVisible", lastVisible, list.lastVisible);
    }

    @Test
    public void listsWrapPageByTenWithinTheEndsAndKeepTheSelectionInView() throws Exception {
        open(0);
        MenuPanel list = menu.hotelListScreen;
        int last = list.itemNames.size() - 1;
        assertEquals(10, list.visibleCount);
        keys(game(Canvas.UP));
        // UP from 0 wraps to the last item, pulling the ten-line window to end on it; KEY_NUM8
        // wraps back to the top.
        assertWindow(list, last, last - 9, last);
        keys(Canvas.KEY_NUM8);
        assertWindow(list, 0, 0, 9);
        down(10);
        // Ten steps down from 0 reach item 10, and the window scrolls by one, to 1 through 10.
        assertWindow(list, 10, 1, 10);
        keys(Canvas.KEY_NUM4);
        assertWindow(list, 0, 0, 9);
        // KEY_NUM4 paged up by ten, 10 to 0; paging up from 0 wraps to the end, and down from the
        // end wraps to 0.
        keys(game(Canvas.LEFT));
        assertWindow(list, last, last - 9, last);
        keys(game(Canvas.RIGHT));
        assertWindow(list, 0, 0, 9);
        keys(Canvas.KEY_NUM6, game(Canvas.RIGHT), game(Canvas.RIGHT));
        // Three pages down go 0, 10, 20, 30; with fewer than ten items left, the window runs from
        // 30 to the last.
        assertWindow(list, 30, 30, last);
        keys(game(Canvas.RIGHT));
        // One more page stops on the last item instead of wrapping.
        assertWindow(list, last, 30, last);
        command(menu.backCommand);
        keys(game(Canvas.FIRE));
        assertWindow(list, 0, 0, 9);
    }

    @Test
    public void multiTapCyclesLettersSkipsEmptyOnesAndCommitsOnFireOrWhenIdle() throws Exception {
        open(2);
        MultiTapMenu countries = menu.internationalZoneListScreen;
        keys(Canvas.KEY_NUM0, Canvas.KEY_NUM1, Canvas.KEY_STAR, Canvas.KEY_POUND);
        assertFalse(countries.multiTapping);
        assertEquals(0, countries.selected);
        // Five presses come back round to P; LEFT steps back across the wrap to S, and RIGHT twice
        // goes through P to Q.
        keys(Canvas.KEY_NUM7, Canvas.KEY_NUM7, Canvas.KEY_NUM7, Canvas.KEY_NUM7, Canvas.KEY_NUM7);
        assertEquals('P', countries.keyLetters[countries.activeKey][countries.letterIndex]);
        keys(game(Canvas.LEFT));
        assertEquals('S', countries.keyLetters[countries.activeKey][countries.letterIndex]);
        keys(game(Canvas.RIGHT), game(Canvas.RIGHT));
        assertEquals('Q', countries.keyLetters[countries.activeKey][countries.letterIndex]);
        paint();
        keys(game(Canvas.FIRE));
        int r = CountryDialingCodes.segmentStarts['R' - 'A'];
        assertEquals(r, countries.selected);
        // DOWN while KEY_NUM2 is pending ends multi-tap without a jump and moves one country.
        keys(Canvas.KEY_NUM2, game(Canvas.DOWN));
        assertFalse(countries.multiTapping);
        assertEquals(r + 1, countries.selected);
        keys(Canvas.KEY_NUM9);
        // With no further key the pending 9 commits by itself; await's result goes unchecked, the
        // assert below decides.
        await(() -> !countries.multiTapping, 3000);
        assertEquals(CountryDialingCodes.segmentStarts['W' - 'A'], countries.selected);
    }

    @Test
    public void backWalksTheStepsInReverseAndReshowingAddsNoStep() throws Exception {
        open(0);
        keys(game(Canvas.FIRE), game(Canvas.FIRE));
        command(menu.helpCommand);
        int steps = menu.history.size();
        command(menu.helpCommand);
        assertEquals(steps, menu.history.size());
        backThrough(menu.resultScreen, menu.hotelDetailScreen, menu.hotelListScreen, menu.menuScreen);
        // A screen that stands twice in the history comes back at each of its places.
        onHost(() -> {
            // From the main menu these shows leave the history as menu, hotel list, help, hotel
            // list, which back walks in reverse.
            menu.showScreen(menu.hotelListScreen);
            menu.showScreen(menu.helpScreen);
            menu.showScreen(menu.hotelListScreen);
            menu.showScreen(menu.aboutScreen);
        });
        backThrough(menu.hotelListScreen, menu.helpScreen, menu.hotelListScreen, menu.menuScreen);
    }

    /** Goes back once for each screen, which must then be the current one. */
    private static void backThrough(Panel... screens) throws Exception {
        for (Panel screen : screens) {
            command(menu.backCommand);
            assertSame(screen, menu.currentScreen());
        }
    }
}
