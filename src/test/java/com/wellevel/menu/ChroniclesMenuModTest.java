/*
 * Runs KnotClient with the mod in a child JVM once, at 320 by 240, and checks the printed draw
 * calls screen by screen, with screen cutting one screen's lines out of the shared output. The
 * last two tests call the mod and read its language file in this JVM instead.
 */
package com.wellevel.menu;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ChroniclesMenuModTest {
    private static final String IMAGE = "fill 0,0 to 320,240 color FF000000\nblit chronicles-menu:textures/gui/";
    private static final String MENU = IMAGE + "menu.png at 0,0 size 320x240 found\n";
    private static final String SLIDESHOW = IMAGE + "slideshow_\\d\\.png at 0,0 size 320x240 found\n";
    private static String out;

    /** Starts the stand-in host with the mod, as the README does. */
    private static String start(String width, String height) throws Exception {
        // Starts a new JVM on the same class path and merges stderr into stdout so failures show
        // in the output; readAllBytes waits until the child closes its output.
        return new String(new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
                "net.fabricmc.loader.KnotClient", "--width", width, "--height", height)
                .redirectErrorStream(true).start().getInputStream().readAllBytes());
    }

    private static String screen(String name) {
        // For TitleScreen, adding 11 plus 2 skips the dot, the name and the newline; the screen
        // must appear in out.
        int start = out.indexOf("." + name + "\n") + name.length() + 2;
        // Appending "screen " lets the last screen's block run to the end of the output.
        return out.substring(start, (out + "screen ").indexOf("screen ", start));
    }

    @BeforeAll
    static void startGame() throws Exception {
        out = start("320", "240");
    }

    @Test
    void startsAndSetsWindowTitleOnFirstTickOnly() {
        assertTrue(out.startsWith("[main] INFO chronicles-menu - Chronicles Menu initialized\nwindow title: Minecraft\n"
                + "screen net.minecraft.client.gui.screens.TitleScreen\nwindow title: Chronicles of the Lost Lands"), out);
        // A title line printed by any later tick would come after this match and fail the check.
        assertEquals(out.indexOf("window title: Chronicles"), out.lastIndexOf("window title:"));
    }

    @Test
    void titleScreenDrawsMenuImageUnderButtonsWithoutRealmsOrFriends() {
        assertTrue(screen("TitleScreen").endsWith(MENU + "text \"Singleplayer\" at 160,20 color FFFFFFFF\n"), out);
    }

    @Test
    void genericMessageScreenGetsSlideshowInsteadOfItsBackground() {
        assertTrue(screen("GenericMessageScreen").matches(SLIDESHOW + "text .*\n"), out);
    }

    @Test
    void loadingScreensShowOneTranslatedTipUnderTheirContent() {
        for (String name : List.of("LevelLoadingScreen", "ProgressScreen")) {
            String bar = SLIDESHOW + "fill 0,190 to 320,230 color AA000000\ntext \"";
            String content = "\" at 160,202 color FFFFFFFF\ntext \"Loading 50%\".*\n";
            // Each loading screen is drawn twice, so the backreference requires the same tip in
            // both frames. The capital first letter rules out an untranslated key, which starts
            // with the lowercase mod id.
            assertTrue(screen(name).matches(bar + "([A-Z][^\"]+)" + content + bar + "\\1" + content), out);
        }
    }

    @Test
    void menuScreensGetMenuImageWaitingScreenSlideshowOthersVanilla() {
        // Splitting with limit -1 yields one more piece than there are MENU matches.
        assertEquals(1 + 8, out.split(MENU, -1).length - 1, "title and matched screens");
        assertTrue(screen("GenericWaitingScreen").matches(SLIDESHOW + "text .*\n"));
        assertTrue(screen("PauseScreen").startsWith("fill 0,0 to 320,240 color FF808080\ntext"));
    }

    @Test
    void zeroSizeKeepsVanillaDrawing() throws Exception {
        String zero = start("0", "0");
        assertTrue(zero.contains("PauseScreen") && !zero.contains("blit") && !zero.contains("AA000000"), zero);
    }

    @Test
    void slideshowFollowsTheClock() {
        long slot = System.currentTimeMillis() / 3000;
        Object texture = ChroniclesMenuMod.getCurrentSlideshowTexture();
        // The second clause passes the test when the clock crossed into the next 3-second slot
        // during the call.
        assertTrue(texture == ChroniclesMenuMod.SLIDESHOW[(int) (slot % 3)] || slot != System.currentTimeMillis() / 3000);
    }

    @Test
    void languageFileHasExactlyOneTipPerIndex() throws Exception {
        String lang = new String(getClass().getResourceAsStream("/assets/chronicles-menu/lang/en_us.json").readAllBytes());
        assertEquals(ChroniclesMenuMod.TOTAL_TIPS, lang.split("\"chronicles-menu\\.tip\\.").length - 1);
        for (int i = 0; i < ChroniclesMenuMod.TOTAL_TIPS; i++) {
            // Because the count already equals TOTAL_TIPS, finding every index here means no index
            // is repeated or missing.
            assertTrue(lang.contains("\"chronicles-menu.tip." + i + "\""), "tip " + i);
        }
    }
}
