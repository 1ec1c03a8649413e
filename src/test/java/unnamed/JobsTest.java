/*
 * Each test begins with open, which backs out of whatever screen an earlier test left and opens a
 * main-menu item, since every test shares the one MainMenu that start launches for the JVM. Keys
 * and commands run on the host's event thread, and the expected titles and lines come from the
 * data arrays rather than fixed strings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.Host.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;

import org.junit.BeforeClass;
import org.junit.Test;

/** One test a job of main.BInfo, driven by keys and commands as a user does. */
public class JobsTest {
    @BeforeClass
    public static void startTheMidlet() throws Exception {
        start();
    }

    @Test
    public void mainMenuMovesWithWrapAndFollowsWithItsBackground() throws Exception {
        // Opening item 0 and going back leaves the main menu on item 0, so the moves below start
        // from a known place.
        open(0);
        command(menu.backCommand);
        MenuScreen main = menu.menuScreen;
        // UP from item 0 wraps to item 5, and the background path follows the selection; then each
        // KEY_NUM8 steps down, 5 wrapping to 0, then 0 to 1.
        keys(game(Canvas.UP));
        assertEquals(5, main.selectedIndex);
        assertEquals(ImagePaths.imagePaths[5], main.imagePath);
        keys(Canvas.KEY_NUM8, Canvas.KEY_NUM8);
        assertEquals(1, main.selectedIndex);
        assertEquals(ImagePaths.imagePaths[1], main.imagePath);
        // KEY_NUM2 steps up from 1 to 0; after 0, 3 and 9 the selection still ends on 0, and the
        // main menu stays current until KEY_NUM5 opens the item.
        keys(Canvas.KEY_NUM2, Canvas.KEY_NUM0, Canvas.KEY_NUM3, Canvas.KEY_NUM9);
        assertEquals(0, main.selectedIndex);
        assertSame(main, menu.currentScreen());
        keys(Canvas.KEY_NUM5);
        assertSame(menu.hotelListScreen, menu.currentScreen());
    }

    @Test
    public void hotelLookupShowsTheHotelOfTheCityWithItsAddressWrapped() throws Exception {
        Font font = Font.getDefaultFont();
        int hotel = 0;
        int city = 0;
        // Finds the first hotel outside city 0 that is not its city's first and whose address
        // field is wider than 234 pixels; city advances when hotel reaches the next city's offset.
        // Skipping a city's first hotel makes down(hotel - from) press at least once.
        while (city == 0 || hotel == HotelData.cityHotelOffsets[city]
                || font.stringWidth("地址:" + HotelData.hotelAddresses[hotel]) <= 234) {
            hotel++;
            city = hotel < HotelData.cityHotelOffsets[city + 1] ? city : city + 1;
        }
        int from = HotelData.cityHotelOffsets[city];
        open(0);
        // The list shows the city names, and FIRE on a city opens only its hotels, from its offset
        // up to the next city's.
        assertEquals(Arrays.asList(HotelData.cityNames), menu.hotelListScreen.itemNames);
        down(city);
        keys(game(Canvas.FIRE));
        MenuPanel hotels = menu.hotelDetailScreen;
        assertSame(hotels, menu.currentScreen());
        assertEquals(HotelData.cityNames[city], hotels.title);
        assertEquals(Arrays.asList(HotelData.hotelNames).subList(from, HotelData.cityHotelOffsets[city + 1]),
                hotels.itemNames);
        paint();
        down(hotel - from);
        keys(Canvas.KEY_NUM5);
        assertSame(menu.resultScreen, menu.currentScreen());
        assertEquals(HotelData.hotelNames[hotel], menu.resultScreen.title);
        Vector<String> lines = resultLines();
        assertTrue(lines.contains("城市:" + HotelData.cityNames[city]));
        // The area code is indexed by city, not by hotel.
        assertTrue(lines.contains("区号:" + HotelData.areaCodes[city]));
        assertTrue(lines.contains("电话:" + HotelData.hotelPhones[hotel]));
        // Each field starts a line of its own; the address, wider than the text, wraps within it.
        List<String> address = lines.subList(lines.indexOf("电话:" + HotelData.hotelPhones[hotel]) + 1, lines.size());
        assertTrue(address.size() > 1);
        String joined = "";
        for (String line : address) {
            assertTrue(line, font.stringWidth(line) <= 234);
            joined += line;
        }
        // The wrapped lines rejoin to the whole field, so wrapping neither drops nor adds
        // characters.
        assertEquals("地址:" + HotelData.hotelAddresses[hotel], joined);
        paint();
    }

    @Test
    public void domesticCodesShowTheCityOfTheProvince() throws Exception {
        open(1);
        assertEquals(Arrays.asList(RegionData.provinces), menu.internalZoneListScreen.itemNames);
        int province = 2;
        // The second city in the province's slice, which begins at provinceCityIndex[province].
        int city = RegionData.provinceCityIndex[province] + 1;
        down(province);
        command(menu.enterCommand);
        MenuPanel cities = menu.internalZoneDetailScreen;
        assertEquals(RegionData.provinces[province], cities.title);
        assertEquals(Arrays.asList(RegionData.cities).subList(RegionData.provinceCityIndex[province],
                RegionData.provinceCityIndex[province + 1]), cities.itemNames);
        down(1);
        command(menu.enterCommand);
        assertEquals(RegionData.cities[city], menu.resultScreen.title);
        // The result holds exactly these four lines, in this order.
        assertEquals(Arrays.asList("省份:" + RegionData.provinces[province], "城市:" + RegionData.cities[city],
                "区号:" + RegionData.areaCodes[city], "邮编:" + RegionData.postalCodes[city]), resultLines());
        paint();
    }

    @Test
    public void internationalCodesJumpByLetterAndShowTheCountry() throws Exception {
        open(2);
        MultiTapMenu countries = menu.internationalZoneListScreen;
        // Three presses of KEY_NUM7 show R and FIRE commits it, moving both the selection and the
        // window's top to the first country of the R segment; only after that do DOWN and FIRE
        // move and open.
        keys(Canvas.KEY_NUM7, Canvas.KEY_NUM7, Canvas.KEY_NUM7, game(Canvas.FIRE));
        int first = CountryDialingCodes.segmentStarts['R' - 'A'];
        assertEquals(first, countries.selected);
        assertEquals(first, countries.firstVisible);
        keys(game(Canvas.DOWN), game(Canvas.FIRE));
        int country = first + 1;
        assertEquals(CountryDialingCodes.chineseCountryNames[country], menu.resultScreen.title);
        assertEquals(Arrays.asList("英文名:" + CountryDialingCodes.englishCountryNames[country],
                "区号:" + CountryDialingCodes.dialingCodes[country]), resultLines());
        paint();
    }

    @Test
    public void helpScrollsWithinItsLinesAndReopensAtTheTop() throws Exception {
        open(3);
        HelpScreen help = menu.helpScreen;
        assertSame(help, menu.currentScreen());
        // KEY_NUM6 and DOWN leave the window ending on the last help line; KEY_NUM2 then scrolls
        // back one line.
        keys(Canvas.KEY_NUM6, game(Canvas.DOWN));
        assertEquals(HelpScreen.helpLines.length - 1, field(help, "lastIndex"));
        keys(Canvas.KEY_NUM2);
        assertEquals(HelpScreen.helpLines.length - 2, field(help, "lastIndex"));
        keys(game(Canvas.LEFT), Canvas.KEY_NUM4, game(Canvas.UP));
        assertEquals(0, field(help, "firstIndex"));
        assertEquals(9, field(help, "lastIndex"));
        // Scrolls away from the top, so that reopening through helpCommand from another screen has
        // to reset firstIndex to 0.
        keys(Canvas.KEY_NUM8);
        open(0);
        command(menu.helpCommand);
        assertSame(help, menu.currentScreen());
        assertEquals(0, field(help, "firstIndex"));
        paint();
    }

    @Test
    public void aboutOpensFromTheMenuAndTheCommand() throws Exception {
        open(4);
        assertSame(menu.aboutScreen, menu.currentScreen());
        open(1);
        command(menu.aboutCommand);
        assertSame(menu.aboutScreen, menu.currentScreen());
        paint();
        // A background image that can't be loaded leaves the panel drawn without it.
        menu.aboutScreen.imagePath = "/res/missing.png";
        paint();
        // Later tests in this JVM share this panel, so a loadable path goes back.
        menu.aboutScreen.imagePath = "/res/default.png";
    }

    @Test
    public void eachScreenCarriesItsCommandsAndBackKeepsTheSelection() throws Exception {
        open(0);
        command(menu.backCommand);
        assertSame(menu.menuScreen, menu.currentScreen());
        // The main menu carries no commands; the hotel list carries five, help and about only
        // back, and the result screen all but enter.
        assertEquals(new HashSet<String>(), commandLabels());
        keys(game(Canvas.FIRE));
        assertEquals(new HashSet<String>(Arrays.asList("进入", "返回", "帮助", "关于", "退出")), commandLabels());
        down(3);
        command(menu.helpCommand);
        assertEquals(new HashSet<String>(Arrays.asList("返回")), commandLabels());
        // Key -11 leaves help as backCommand would, and the hotel list still has item 3 selected.
        keys(-11);
        assertSame(menu.hotelListScreen, menu.currentScreen());
        assertEquals(3, menu.hotelListScreen.selected);
        keys(game(Canvas.FIRE), game(Canvas.FIRE));
        assertEquals(new HashSet<String>(Arrays.asList("返回", "帮助", "关于", "退出")), commandLabels());
        command(menu.aboutCommand);
        assertEquals(new HashSet<String>(Arrays.asList("返回")), commandLabels());
        command(menu.backCommand);
        assertSame(menu.resultScreen, menu.currentScreen());
    }
}
