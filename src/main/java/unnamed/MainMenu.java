/*
 * Runs the application's single canvas and drives navigation between its screens. onCreate builds
 * the menu, help, about and result screens, and menu entries create the three list screens once,
 * on first use, and register them. A selection in a list either refills a shared second-level list
 * with a slice of a data array, located through an offsets table, or formats one record into the
 * single result screen. After every switch onScreenChanged chooses which soft-key commands the new
 * screen offers.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import main.BInfo;

public final class MainMenu extends BaseCanvas implements CommandListener, PanelListener {
    public MenuScreen menuScreen;
    public HelpScreen helpScreen;
    public AboutPanel aboutScreen;
    /**
     * One result panel reused for every record; each lookup gives it new content before it is
     * shown.
     */
    public TextPanel resultScreen;
    public MenuPanel hotelListScreen;
    /**
     * Created on the first selection in its list and afterwards retitled and refilled, so one
     * panel serves every selection.
     */
    public MenuPanel hotelDetailScreen;
    public MenuPanel internalZoneListScreen;
    public MenuPanel internalZoneDetailScreen;
    public MultiTapMenu internationalZoneListScreen;
    
    //进入
    public Command enterCommand = new Command("\u8fdb\u5165", Command.ITEM, 1);
    
    /**
     * Set by show; later calls only make the existing canvas current again, keeping its screens
     * and history.
     */
    public static MainMenu instance;
    
    private MainMenu(BInfo app){
        super(app);
        backgroundColor=0x4891D9;
    }
    
    public static void show(BInfo app) {
        if (instance == null) {
            instance = new MainMenu(app);
        } else {
            app.getDisplay().setCurrent(instance);
        }
    }
    
    public final void removeCommands() {
        super.removeCommands();
        // Null while onCreate runs from the BaseCanvas constructor; the host rejects a null command.
        if (enterCommand != null) {
            removeCommand(enterCommand);
        }
    }
    public final void onScreenChanged(Panel currentScreen) {
        super.onScreenChanged(currentScreen);

        // The menu screen keeps no commands at all; help and about offer only back; the result
        // screen gets back, help, about and exit; the list screens also get enter.
        if (currentScreen != menuScreen) {
            if (currentScreen == helpScreen) {

                addCommand(backCommand);
            } else if (currentScreen == aboutScreen) {
                addCommand(backCommand);
            } else {

                if (currentScreen != resultScreen) {

                    addCommand(enterCommand);
                }
                addCommand(backCommand);
                addCommand(helpCommand);
                addCommand(aboutCommand);
                addCommand(exitCommand);
            }
        }
    }
    /**
     * Overridden to draw nothing, so the canvas shows only what each panel paints.
     */
    public final void drawBackground(Graphics g) {
    }
    
    /**
     * Runs inside the BaseCanvas constructor before this class's field initialisers; showing
     * menuScreen here adds no commands, so the still-unset enterCommand never reaches addCommand.
     */
    public final void onCreate() {
        menuScreen = new MenuScreen("\u4e3b\u83dc\u5355", this, ImagePaths.imagePaths);
        helpScreen = new HelpScreen("\u5e2e\u52a9", this, "/res/default.png");
        aboutScreen = new AboutPanel("\u5173\u4e8e", this, "/res/default.png");
        resultScreen = new TextPanel("", this);
        addScreen(menuScreen);
        addScreen(helpScreen);
        addScreen(aboutScreen);
        addScreen(resultScreen);
        // As the first screen shown it pushes no history, so goBack from it exits.
        showScreen(menuScreen);
    }

    public final void showScreen(Panel screen) {
        super.showScreen(screen);
    }
    
    public final void commandAction(Command c, Displayable d) {
        super.commandAction(c, d);
        // The base has already handled back and exit.
        if (commandHandled) {
            return;
        }
        if (c == aboutCommand) {
            showScreen(aboutScreen);
        } else if (c == helpCommand) {
            showScreen(helpScreen);
        } else if (c == enterCommand) {
            // The cast relies on enter being added only to the list screens.
            MenuPanel menu = (MenuPanel) currentScreen();
            menu.select();
        }
    }

    /**
     * Matches by panel identity; selections from help, about or result match nothing and are
     * ignored.
     */
    public final void onItemSelected(Panel panel, int index) {
        if (panel == menuScreen) {
            handleMenuAction(index);
        } else if (panel == hotelListScreen) {
            showHotelDetail(index);
        } else if (panel == hotelDetailScreen) {
            showHotelInfo(index);
        } else if (panel == internalZoneListScreen) {
            showInternalZoneDetail(index);
        } else if (panel == internalZoneDetailScreen) {
            showInternalZoneInfo(index);
        } else if (panel == internationalZoneListScreen) {
            showInternationalZoneInfo(index);
        }
    }
    /**
     * Index values 0 to 5 are acted on; any other index does nothing.
     */
    private void handleMenuAction(int index) {
        switch (index) {
        case 0:
            // Created and registered only once, so repeated visits reuse the same panel and its
            // screen index.
            if (hotelListScreen == null) {
                hotelListScreen = new MenuPanel("\u9152\u5e97\u67e5\u8be2", this, HotelData.cityNames, "/res/CabaretInfo.png", Graphics.TOP | Graphics.LEFT);
                this.addScreen(hotelListScreen);
            }
            showScreen(hotelListScreen);
            break;

        case 1:
            if (internalZoneListScreen == null) {
                internalZoneListScreen = new MenuPanel("\u56fd\u5185\u533a\u53f7", this, RegionData.provinces, "/res/InternalZone.png", Graphics.TOP | Graphics.LEFT);
                this.addScreen(internalZoneListScreen);
            }
            showScreen(internalZoneListScreen);
            break;

        case 2:
            if (internationalZoneListScreen == null) {
                internationalZoneListScreen = new MultiTapMenu("\u56fd\u9645\u533a\u53f7", this, CountryDialingCodes.chineseCountryNames, "/res/InternationalZone.png", Graphics.TOP | Graphics.LEFT);
                this.addScreen(internationalZoneListScreen);
            }
            showScreen(internationalZoneListScreen);
            break;

        case 3:
            showScreen(helpScreen);
            break;

        case 4:
            showScreen(aboutScreen);
            break;

        case 5:
            app.exit();
            break;
        }
    }

    private void showHotelDetail(int index) {
        if (hotelDetailScreen == null) {
            // The offset at index is the first hotel of the chosen city and the next offset marks
            // its end, e.g. offsets {0, 3, 7} with index 1 give start 3 and count 4; the table
            // therefore needs one more entry than there are cities.
            hotelDetailScreen = new MenuPanel(HotelData.cityNames[index], this, HotelData.hotelNames,
                    HotelData.cityHotelOffsets[index],
                    HotelData.cityHotelOffsets[index + 1] - HotelData.cityHotelOffsets[index],
                    "/res/CabaretInfo.png", Graphics.TOP | Graphics.LEFT);
            this.addScreen(hotelDetailScreen);
        } else {
            // Reusing the panel keeps its screen index, so history entries pointing to it stay in
            // range, but they then show the newest city's hotels.
            hotelDetailScreen.title = HotelData.cityNames[index];
            hotelDetailScreen.setItemsRange(HotelData.hotelNames,
                    HotelData.cityHotelOffsets[index],
                    HotelData.cityHotelOffsets[index + 1] - HotelData.cityHotelOffsets[index]);
        }
        this.showScreen(hotelDetailScreen);
    }

    private void showInternationalZoneInfo(int index) {
        StringBuffer info = new StringBuffer();
        //\u82F1\u6587\u540D
        info.append("\u82F1\u6587\u540D:");
        // index is used directly in the three parallel arrays, so their order must match the names
        // listed in internationalZoneListScreen.
        info.append(CountryDialingCodes.englishCountryNames[index]);
        //\u533A\u53F7
        info.append("\n\u533A\u53F7:");
        info.append(CountryDialingCodes.dialingCodes[index]);

        // The shared result screen receives this record's title, image and text before being
        // shown.
        resultScreen.setText(CountryDialingCodes.chineseCountryNames[index], "/res/InternationalZone.png", info.toString());
        this.showScreen(resultScreen);
    }

    private void showInternalZoneDetail(int index) {
        if (internalZoneDetailScreen == null) {
            // Same slicing as the hotel list, using provinceCityIndex over the cities array.
            internalZoneDetailScreen = new MenuPanel(RegionData.provinces[index], this, RegionData.cities,
                    RegionData.provinceCityIndex[index],
                    RegionData.provinceCityIndex[index + 1] - RegionData.provinceCityIndex[index],
                    "/res/InternalZone.png", Graphics.TOP | Graphics.LEFT);
            this.addScreen(internalZoneDetailScreen);
        } else {
            internalZoneDetailScreen.title = RegionData.provinces[index];
            internalZoneDetailScreen.setItemsRange(RegionData.cities,
                    RegionData.provinceCityIndex[index],
                    RegionData.provinceCityIndex[index + 1] - RegionData.provinceCityIndex[index]);
        }
        this.showScreen(internalZoneDetailScreen);
    }

    private void showInternalZoneInfo(int index) {
        StringBuffer info = new StringBuffer();
        //\u7701\u4EFD
        info.append("\u7701\u4EFD:");
        // 查找城市所属省份，找不到时停在最后一个区间
        int provinceIndex = 0;
        // index is a position in the full cities array, so the province is found by scanning for
        // the range [offset p, offset p+1) containing it: with offsets {0, 3, 7} and index 5, p =
        // 0 fails since 5 >= 3 and p = 1 matches.
        while (provinceIndex < RegionData.provinceCityIndex.length - 1
                && (index < RegionData.provinceCityIndex[provinceIndex]
                        || index >= RegionData.provinceCityIndex[provinceIndex + 1])) {
            provinceIndex++;
        }
        info.append(RegionData.provinces[provinceIndex]);
        //\u57CE\u5E02
        info.append("\n\u57CE\u5E02:");
        info.append(RegionData.cities[index]);
        //\u533A\u53F7
        info.append("\n\u533A\u53F7:");
        // areaCodes and postalCodes here are indexed per city, in step with cities.
        info.append(RegionData.areaCodes[index]);
        //\u90AE\u7F16
        info.append("\n\u90AE\u7F16:");
        info.append(RegionData.postalCodes[index]);

        resultScreen.setText(RegionData.cities[index], "/res/InternalZone.png", info.toString());
        this.showScreen(resultScreen);
    }

    private void showHotelInfo(int index) {
        StringBuffer info = new StringBuffer();
        //\u540D\u79F0
        info.append("\u540D\u79F0:");
        info.append(HotelData.hotelNames[index]);
        //\u661F\u7EA7
        info.append("\n\u661F\u7EA7:");
        info.append(HotelData.hotelStars[index]);
        //\u57CE\u5E02
        info.append("\n\u57CE\u5E02:");
        // 查找酒店所属城市，找不到时停在最后一个区间
        int cityIndex = 0;
        while (cityIndex < HotelData.cityHotelOffsets.length - 1
                && (index < HotelData.cityHotelOffsets[cityIndex]
                        || index >= HotelData.cityHotelOffsets[cityIndex + 1])) {
            cityIndex++;
        }
        info.append(HotelData.cityNames[cityIndex]);
        //\u533A\u53F7
        info.append("\n\u533A\u53F7:");
        // HotelData area codes are per city, so the searched cityIndex is used, while phone and
        // address are per hotel and use index.
        info.append(HotelData.areaCodes[cityIndex]);
        //\u7535\u8BDD
        info.append("\n\u7535\u8BDD:");
        info.append(HotelData.hotelPhones[index]);
        //\u5730\u5740
        info.append("\n\u5730\u5740:");
        info.append(HotelData.hotelAddresses[index]);

        resultScreen.setText(HotelData.hotelNames[index], "/res/CabaretInfo.png", info.toString());
        this.showScreen(resultScreen);
    } 
}
