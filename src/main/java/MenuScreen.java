import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Initial <code>GameScreen</code> that plays the company logo and then changes
 * to the main menu.
 */
public final class MenuScreen extends GameScreen {
  /**
   * Company logo image.
   */
  public Image       logo;
  /**
   * Opening image (opening.png).
   */
  public Image       background;
  /**
   * While set, the menu theme is not started.
   */
  public boolean     splash;
  /**
   * Time elapsed.
   */
  public int         elapsed;
  /**
   * Target position of the menu scroll.
   */
  public int         maxScroll;
  /**
   * Current scroll.
   */
  public int         scrollY;
  /**
   * Selected menu.
   */
  public int         selected;
  /**
   * Stack of onscreen message boxes.
   */
  public Vector      stack;
  /**
   * Which save slots are empty?
   */
  public boolean[]   saveSlotEmpty;
  /**
   * Is the main menu open?
   */
  public boolean     menuOpen;
  /**
   * Main box is closing?
   */
  public boolean     closing;
  /**
   * Is the menu scrolling?
   */
  public boolean     scrolling;
  /**
   * Is the company logo being showed?
   */
  public boolean     splashShowing;
  /**
   * Is the save menu open?
   */
  public boolean     saveMenuOpen;
  /**
   * Is the credits menu open?
   */
  public boolean     creditsOpen;
  /**
   * Is the help menu open?
   */
  public boolean     helpOpen;
  /**
   * Help/credits menu page index.
   */
  public int         pageIndex;
  /**
   * Save game cursor.
   */
  public int         saveCursor;
  /**
   * Menu strings.
   */
  public String[]    menuItems;
  /**
   * Credits strings.
   */
  public String[][]  creditPages;
  /**
   * Help strings.
   */
  public String[][]  helpPages;
  /**
   * Time elapsed.
   */
  public long        elapsedTime;
  /**
   * Frames drawn on the loading bar.
   */
  public int         loadProgress;

  /**
   * Creates new instance of the opening logo screen where images are loaded
   * and then it transitions to the main menu.
   */
  public MenuScreen() {
    /*
     * Load images.
     */
    this.saveSlotEmpty = new boolean[3];
    // If an image fails to load, its field stays null. Paint checks background for null before
    // drawing it.
    try {
      this.logo = Image.createImage("/palmsoft.png");
      this.background = Image.createImage("/opening.png");
    } catch (final IOException ioe) {
    }

    // While splash is set, neither update nor the Music option starts the theme.
    this.splash = true;
    // This counts milliseconds. The logo is hidden once elapsed >> 3 exceeds screenHeight. For
    // example, at 320 high that takes 2568 ms, counted after the first second.
    this.elapsed = 0; // Splash screen counter starts by 0.
    this.loadProgress = 0; // Load bar starts by 0.
    /*
     * Scrolling and menu info.
     */
    this.selected = 0;
    this.menuOpen = false;
    this.closing = false;
    this.scrolling = false;
    this.splashShowing = true;
    this.saveMenuOpen = false;
    this.creditsOpen = false;
    this.helpOpen = false;
    this.pageIndex = 0;
    this.saveCursor = 0;
    // keyPressed relies on this order for the selected indices: 0 New game, 1 Continue, 2 Load, 3
    // Help, 4 Music, 5 About, 6 Exit.
    this.menuItems = new String[] { "New game", "Continue", "Load", "Help",
        "Music", "About", "Exit" };
    /*
     * Strings with credits info and help.
     */
    this.creditPages = new String[][] { { "place_Holder", "DO NOT DISPLAY" },
        { "Essence", "Northwind Studio,", "All rights reserved.",
            "Essence is a", "trademark registered", " by Northwind",
            "Studio.", "CONTACT:", "games@northwind.example", "Phone:",
            "+00 00 0000 0000", "(PRESS 5 TO CONTINUE)" },
        { "TEAM", "DIRECTOR:", "Alex Doe", " ", "GAME DESIGN:",
            "Sam Roe", "Chris P. Moe", " ", "PROGRAMMER:",
            "Sam Roe", " ", "(PRESS 5 TO CONTINUE)" },
        { "ARTISTS:", "Pat S. Lee", "Chris P. Moe", " ",
            "QUALITY ASSURANCE", "Jamie Poe", "Robin Vale",
            "Kim Hale", " ", " ", " ", "(PRESS 5 TO CONTINUE)" } };
    // Row 0 of both helpPages and creditPages is a placeholder. Pages open at pageIndex 1 and
    // reset to 1, so row 0 is never shown. Each page has 12 lines, and the last line is the
    // continue prompt.
    this.helpPages = new String[][] {
        { "place_holder", "DO NOT DISPLAY" },
        { "(2, 4, 6, 8)", "    MOVES THE POINTER", "    IN-BATTLE.", "    ",
            "    ", " ", "(5 or ENTER)", "    SELECTS OPTION,",
            "    PERFORMS ACTION.", "    ", " ", "(PRESS 5 TO CONTINUE)" },
        { "(7) OPENS THE IN-GAME", "    MENU, CANCELS", "    CERTAIN ACTIONS",
            "    AND RETURNS TO", "    THE PREVIOUS", "    MENU.", " ",
            "ABOUT THE GAME:", "Essence is a tactical", "RPG, you can move",
            "your characters in", "(PRESS 5 TO CONTINUE)" },
        { "the battlefield and", "fight against your", "enemies. When an",
            "enemy is killed your", "heroes gain", "experience points.",
            "When you have enough", "points, your heroes", "will level up,",
            "gaining new magic", "skills and points", "(PRESS 5 TO CONTINUE)" },
        { "that can be spent", "to improve their", "stats.", " ",
            "HOW TO PLAY:", "Use the direction", "pad to move the",
            "pointer and press 5", "or Enter to select", "your character and",
            "access the action", "(PRESS 5 TO CONTINUE)" },
        { "menu. From there you", "can move your heroes,",
            "attack enemies that", "are in-range, use", "skills and look at",
            "your stats.", "After moving and/or", "attacking, press 7 to",
            "access the game menu", "and choose the End", "Turn option.",
            "(PRESS 5 TO CONTINUE)" },
        { "Pressing 7 will also", "close menus and", "cancel certain",
            "actions. On the", "Stats or Skills", "menu, press Left",
            "to select the (?)", "option, then press", "5 or Enter to see",
            "that stat or", "skill does.", "(PRESS 5 TO CONTINUE)" },
        { "When a character", "levels up, check his", "Stats menu and",
            "use the points you", "gained to increase", "them.", " ",
            "For cheats, access", "www.northwind.example", " ", " ",
            "(PRESS 5 TO CONTINUE)" } };
    this.elapsedTime = 0;
    this.stack = new Vector(); // Allocate stack.

    /*
     * Main menu.
     */
    final MessageBox mainMenu = new MessageBox(GameState.screenWidth / 2 - 31,
        GameState.screenHeight / 2, 63, 72, this.selected,
        GameState.screenHeight / 2 - 20, menuItems, 0);
    // The field is no longer needed once the main menu box has been built from it.
    menuItems = null; // Free memory.
    // The main menu is always element 0 of the stack. The close keys only scroll out boxes above
    // it, and the load paths clear its lines through elementAt(0).
    this.stack.addElement(mainMenu);

    /*
     * Load the music setting if it was saved.
     */
    if (!SaveData.isEmpty(SaveData.MUSIC_SLOT)) {
      // Slot 4 holds the music setting, slots 0 to 2 are the Load slots and slot 3 is the Continue
      // slot.
      SaveData.load(SaveData.MUSIC_SLOT);
    }
    // Update starts the theme only when musicOn is set.
    if (GameData.musicOn) {
      /*
       * Stop and rewind the musics in progress before changing screen.
       */
      MusicPlayer.stop();
      MusicPlayer.release();
    }
    /*
     * Send reference to this screen to global state.
     */
    GameState.currentScreen = this;
    /*
     * Activate input.
     */
    GameState.loading = false;
    /*
     * Stop the music if there is one playing in progress.
     */
    MusicPlayer.stop();
    MusicPlayer.release();
  }

  public final void update(final long timeElapsed) {
    /*
     * Increment elapsed time.
     */
    this.elapsedTime += timeElapsed;
    // Counting starts only after one second of total time, so the logo stays up for at least that
    // long.
    if (this.elapsed >> 3 <= GameState.screenHeight && this.elapsedTime >= 1 * 1000) {
      /*
       * If it did not finish showing the logo, keep updating the counter.
       */
      this.elapsed += timeElapsed;
    } else if (this.elapsed >> 3 > GameState.screenHeight) {
      /*
       * Free the logo from memory.
       */
      this.splashShowing = false;
      // Paint draws the logo only while splashShowing is set, so the image can be dropped here.
      this.logo = null;
      this.splash = false;
    }
    /*
     * If menu is scrolling, keep scrolling.
     */
    if (this.scrolling && this.scrollY > (this.maxScroll << 3)) {
      // scrollY is in the same scaled units as the box's y, starting at screenHeight << 3. It
      // falls by the elapsed milliseconds each update. For example, going from 320 << 3 = 2560
      // down to a target of 60 << 3 = 480 takes 2080 ms.
      this.scrollY -= timeElapsed;
      /*
       * Update the scroll of the actual message box.
       */
      ((MessageBox) this.stack.lastElement()).y = this.scrollY;
    }
    /*
     * If menu stopped scrolling, stop scrolling.
     */
    if (this.scrolling && this.scrollY <= (this.maxScroll << 3)) {
      ((MessageBox) this.stack.lastElement()).y = this.maxScroll << 3;
      // The box was snapped to the exact target on the line above, because the last step can
      // overshoot below it.
      this.scrolling = false;
    }
    /*
     * If menu is closing, close it and remove its reference.
     */
    if (this.closing) {
      // Closing is not animated. The top box is moved to maxScroll and removed in this same
      // update.
      this.scrollY = this.maxScroll;
      /*
       * Update the scroll of the actual message box.
       */
      ((MessageBox) this.stack.lastElement()).y = this.scrollY;
      // Only the flag is cleared here; the box itself is popped a few lines below.
      this.closing = false;
      ((MessageBox) this.stack.lastElement()).lines = null;
      /*
       * Remove the message box from the stack.
       */
      this.stack.removeElement(this.stack.lastElement());
    }
    /*
     * Start the theme if music is enabled and nothing is playing.
     */
    // keyPressed turns the music on and off on another thread. Both hold this lock, so the
    // theme is not started twice.
    synchronized (this) {
      if (GameData.musicOn && eMIDlet.instance != null && MusicPlayer.player == null) {
        // The theme starts only when music is on, a MIDlet instance exists, nothing is playing and
        // splash is cleared.
        if (!this.splash) {
          MusicPlayer.release();
          MusicPlayer.play("/theme2.mid");
        }
      }
    }
  }

  /**
   * Scrolls the top message box on or off-screen.
   * 
   * @param scroll Move the message box at all?
   * @param open Scroll the box onto the screen (true) or close it (false)?
   */
  private void scrollOut(final boolean scroll, final boolean open) {
    // With scroll false nothing changes. Every caller in this class passes true.
    if (scroll) {
      if (open) {
        // Opening starts the box at the bottom of the screen in scaled units and scrolls it up to
        // its own targetY.
        this.scrollY = GameState.screenHeight << 3;
        this.maxScroll = ((MessageBox) this.stack.lastElement()).targetY;
        this.scrolling = true;
      } else {
        this.scrollY = ((MessageBox) this.stack.lastElement()).y;
        // Closing aims just below the screen. Update applies this on its next call and pops the
        // box.
        this.maxScroll = GameState.screenHeight + 2;
        this.closing = true;
      }
    }
  }

  public final void keyPressed(final int keyPressed) {
    /*
     * Is the menu scrolling?
     */
    if (!this.scrolling && !this.closing) {
      // Keys are dropped while a box is moving, while loading, or when another screen is current.
      if (!GameState.loading && GameState.currentScreen == this) {
        /*
         * Get game action.
         */
        final int action = GameState.canvas.getGameAction(keyPressed);

        /*
         * If save menu is showing, handle events dealing only with it.
         */
        if (this.saveMenuOpen) {
          /*
           * Switch saving-related option.
           */
          if (action == Canvas.UP && this.saveCursor >= 1) {
            // Together with the DOWN check, this keeps saveCursor within 0 to 2, one value per
            // slot.
            this.saveCursor--;
          }
          if (action == Canvas.DOWN && this.saveCursor <= 1) {
            this.saveCursor++;
          }
          /*
           * When the Confirm key is pressed on a used slot, load it.
           */
          if (action == Canvas.FIRE) {
            // Pressing FIRE on an empty slot does nothing, and the save menu stays open.
            if (!SaveData.isEmpty(this.saveCursor)) {
              /*
               * Reset stats.
               */
              for (int row = 0; row < GameData.growthRates.length; row++) {
                // The column count comes from row 0, so every row of both tables must be at least
                // that long.
                for (int column = 0; column < GameData.growthRates[0].length; column++) {
                  GameData.growthRates[row][column] = GameData.growthRatesAlt[row][column];
                }
              }

              /*
               * Create loading screen to be showed during loading.
               */
              GameState.currentScreen = eMIDlet.loadingScreen;
              // The loading screen becomes current and loading is set before this paint. That
              // makes this screen's input and menu drawing inactive, and the frame appears before
              // the blocking load.
              GameState.loading = true;
              GameState.currentScreen.paint(GameState.canvas.graphics);

              /*
               * Free memory.
               */
              this.logo = null;
              this.background = null;
              this.creditPages = null;
              this.helpPages = null;
              ((MessageBox) this.stack.elementAt(0)).lines = null;
              this.stack.removeAllElements();
              // From here on this screen has no stack and must not handle keys or updates again.
              this.stack = null;
              // loadLevel reads GameState.level after this call, so the slot has to be loaded
              // first.
              SaveData.load(this.saveCursor);

              /*
               * Collect garbage.
               */
              System.gc();

              /*
               * Switch to suitable <code>GameScreen</code>.
               */
              GameState.loadLevel(GameState.level, false);
              return;
            }
          }
          if (action == Canvas.GAME_A || action == Canvas.GAME_B
              || action == Canvas.GAME_C) {
            // Returning here means no main-menu handling runs while the save menu is open.
            this.saveMenuOpen = false;
          }
          return;
        }

        // FIRE is ignored while the logo is showing.
        if (action == Canvas.FIRE && !this.splashShowing) {
          /*
           * Open the main menu.
           */
          if (!this.menuOpen || this.closing) {
            // The first FIRE only scrolls the main menu in. Choosing an item takes another FIRE.
            this.scrollOut(true, true);
            this.menuOpen = true;
            return;
          }

          /*
           * Enter the main menu.
           */
          if (this.menuOpen) {
            // Type 0 is the main menu and type 1 is a text page, taken from the last constructor
            // argument.
            switch (((MessageBox) this.stack.lastElement()).type) {
            case 0:
              /*
               * Credits: Open the credits pages.
               */
              if (this.selected == 5) {
                this.pageIndex = 1;
                final MessageBox page = new MessageBox(0, 0,
                    GameState.screenWidth - 1, GameState.screenHeight - 2, 500,
                    0, this.creditPages[this.pageIndex], 1);
                this.stack.addElement(page);
                this.creditsOpen = true;
                /*
                 * Return from case.
                 */
                return;
              } else
              /*
               * Help: Open the help pages.
               */
              if (this.selected == 3) {
                this.pageIndex = 1;
                final MessageBox page = new MessageBox(0, 0,
                    GameState.screenWidth - 1, GameState.screenHeight - 2, 500,
                    0, this.helpPages[this.pageIndex], 1);
                this.stack.addElement(page);
                this.helpOpen = true;
                /*
                 * Return from case.
                 */
                return;
              } else
              /*
               * New game: New game, load level 0.
               */
              if (this.selected == 0 && !this.splashShowing) {
                /*
                 * Reset stats.
                 */
                for (int row = 0; row < GameData.growthRates.length; row++) {
                  for (int column = 0; column < GameData.growthRates[0].length; column++) {
                    GameData.growthRates[row][column] = GameData.growthRatesAlt[row][column];
                  }
                }

                /*
                 * Create loading screen to be showed during loading.
                 */
                GameState.currentScreen = eMIDlet.loadingScreen;
                GameState.loading = true;
                GameState.currentScreen.paint(GameState.canvas.graphics);

                /*
                 * Free memory.
                 */
                this.logo = null;
                this.background = null;
                this.creditPages = null;
                this.helpPages = null;
                this.menuItems = null;
                ((MessageBox) this.stack.elementAt(0)).lines = null;
                this.stack.removeAllElements();
                this.stack = null;

                /*
                 * Collect garbage.
                 */
                System.gc();

                /*
                 * Switch to suitable <code>GameScreen</code>.
                 */
                GameState.level = 0;
                // Only the New game path passes true here; the load paths pass false.
                GameState.loadLevel(0, true);
                return;
              } else
              /*
               * Continue: Continue current saved game.
               */
              if (this.selected == 1 && !this.splashShowing) {
                /*
                 * Go to appropriate level.
                 */
                if (!SaveData.isEmpty(3)) {
                  /*
                   * Create loading screen to be showed during loading.
                   */
                  GameState.currentScreen = eMIDlet.loadingScreen;
                  GameState.loading = true;
                  GameState.currentScreen.paint(GameState.canvas.graphics);

                  /*
                   * Free memory.
                   */
                  this.logo = null;
                  this.background = null;
                  this.creditPages = null;
                  this.helpPages = null;
                  ((MessageBox) this.stack.elementAt(0)).lines = null;
                  this.stack.removeAllElements();
                  this.stack = null;
                  SaveData.load(3);

                  /*
                   * Switch to loading <code>GameScreen</code> and then to
                   * suitable <code>GameScreen</code>.
                   */
                  GameState.loadLevel(GameState.level, false);
                  return;
                }
              } else
              /*
               * Load: Open save menu.
               */
              if (this.selected == 2 && !this.splashShowing) {
                /*
                 * Verify if each saving slot is empty.
                 */
                this.saveSlotEmpty[0] = SaveData.isEmpty(0);
                // These entries store isEmpty, so true means the slot is empty. Paint shows such a
                // slot as "( )" and a slot with data as "(X)".
                this.saveSlotEmpty[1] = SaveData.isEmpty(1);
                this.saveSlotEmpty[2] = SaveData.isEmpty(2);
                this.saveMenuOpen = true;
              } else
              /*
               * Music: Turn music on or off.
               */
              if (this.selected == 4 && !this.splashShowing) {
                /*
                 * Turn music on or off.
                 */
                synchronized (this) {
                  if (!GameData.musicOn) {
                    // The new music setting is written to slot 4 on every toggle. Turning music on
                    // restarts the theme only after splash is cleared.
                    GameData.musicOn = true;
                    if (!this.splash) {
                      MusicPlayer.stop();
                      MusicPlayer.release();
                      MusicPlayer.play("/theme2.mid");
                    }
                  } else {
                    GameData.musicOn = false;
                    MusicPlayer.stop();
                    MusicPlayer.release();
                  }
                }
                /*
                 * Save.
                 */
                SaveData.save(SaveData.MUSIC_SLOT, false);
              } else
              /*
               * Exit: Exit the game.
               */
              if (this.selected == 6 && !this.splashShowing) {
                /*
                 * Exit.
                 */
                eMIDlet.exit();
              }
              /*
               * Break from case.
               */
              break;
            case 1:
              /*
               * Check what is the page in display, credits or help.
               */
              if (this.creditsOpen) {
                /*
                 * Show next page.
                 */
                if ((this.pageIndex + 1) < this.creditPages.length) {
                  // After the last page, the box scrolls out and selected returns to About (5) or
                  // Help (3). This puts the main menu cursor back on the item that opened the
                  // page.
                  this.pageIndex++;
                  /*
                   * Transition to next page.
                   */
                  ((MessageBox) this.stack.lastElement()).changingPage = true;
                  // This spins on the key-handling call until changingPage reads false. The lines
                  // are swapped only after that.
                  while (((MessageBox) this.stack.lastElement()).changingPage) {
                  }
                  ((MessageBox) this.stack.lastElement()).lines = this.creditPages[this.pageIndex];
                } else {
                  this.scrollOut(true, false);
                  this.pageIndex = 1;
                  this.selected = 5;
                  this.creditsOpen = false;
                }
              } else if (this.helpOpen) {
                /*
                 * Show next page.
                 */
                if ((this.pageIndex + 1) < this.helpPages.length) {
                  this.pageIndex++;
                  /*
                   * Transition to next page.
                   */
                  ((MessageBox) this.stack.lastElement()).changingPage = true;
                  while (((MessageBox) this.stack.lastElement()).changingPage) {
                  }
                  ((MessageBox) this.stack.lastElement()).lines = this.helpPages[this.pageIndex];
                } else {
                  this.scrollOut(true, false);
                  this.pageIndex = 1;
                  this.helpOpen = false;
                  this.selected = 3;
                }
              }
              /*
               * Break from case.
               */
              break;
            }
          }
        }
        /*
         * Close the top message box.
         */
        if (action == Canvas.GAME_A || action == Canvas.GAME_B
            || action == Canvas.GAME_C) {
          // With only the main menu on the stack there is nothing to close.
          if (this.stack.size() > 1) {
            this.scrollOut(true, false);
          }
          // Restoring selected keeps the main menu cursor on the item whose pages were open.
          if (this.helpOpen) {
            this.pageIndex = 1;
            this.helpOpen = false;
            this.selected = 3;
          } else if (this.creditsOpen) {
            this.pageIndex = 1;
            this.helpOpen = false;
            this.selected = 5;
          }
          this.helpOpen = false;
          this.creditsOpen = false;
          return;
        }
        // Up and down start from the top box's stored index. While closing, the current value is
        // kept.
        if (!this.closing) {
          /*
           * Initialize selected.
           */
          this.selected = ((MessageBox) this.stack.lastElement()).selectedIndex;
        }
        /*
         * Switch menu item.
         */
        if (action == Canvas.UP && this.selected > 0) {
          this.selected--;
        }
        if (action == Canvas.DOWN && this.selected < 6) {
          // Index 6 is the last main menu item.
          this.selected++;
        } /*
         * Update menu item.
         */
        if (((MessageBox) this.stack.lastElement()).type == 0) {
          /*
           * Update option states on main menu.
           */
          ((MessageBox) this.stack.lastElement()).selectedIndex = this.selected;
        }
      }
    }
  }

  /**
   * While loading, or when another screen is current, this draws a loading bar instead of the
   * menu.
   */
  public final void paint(final Graphics g) {
    g.setClip(0, 0, GameState.screenWidth, GameState.screenHeight);
    g.setColor(0, 0, 0);
    g.fillRect(0, 0, GameState.screenWidth, GameState.screenHeight);
    /*
     * Draw the menu unless a level is being loaded.
     */
    if (!GameState.loading && GameState.currentScreen == this) {

      g.setClip(0, 0, GameState.screenWidth, GameState.screenHeight);

      if (!GameState.loading && this.background != null && GameState.currentScreen == this) {
        g
            .drawImage(this.background, GameState.screenWidth / 2
                - this.background.getWidth() / 2, 0,
                       Graphics.LEFT | Graphics.TOP);
      }

      if (this.menuOpen && !GameState.loading) {
        /*
         * If the menu is open, draw the text boxes.
         */
        for (int i = 0; i < this.stack.size(); i++) {
          ((MessageBox) this.stack.elementAt(i)).draw(0, null, g);
        }
      } else {
        /*
         * Print "press to start" or messages.
         */
        if (!this.splashShowing) {

          /*
           * Draw the "press 5 to continue" text.
           */
          g.setColor(0, 0, 0);

          // The text is drawn in black four times, offset by 1 px in each direction, and then in
          // white on top. The white pass must come last so the black forms an outline.
          g.drawString("Press 5 to", (GameState.screenWidth / 2) - 1, GameState.screenHeight
              - (GameState.screenHeight / 5) - 25,
                       Graphics.TOP | Graphics.HCENTER);
          g.drawString("Press 5 to", (GameState.screenWidth / 2), GameState.screenHeight
              - (GameState.screenHeight / 5) - 1 - 25,
                       Graphics.TOP | Graphics.HCENTER);
          g.drawString("Press 5 to", (GameState.screenWidth / 2) + 1, GameState.screenHeight
              - (GameState.screenHeight / 5) - 25,
                       Graphics.TOP | Graphics.HCENTER);
          g.drawString("Press 5 to", (GameState.screenWidth / 2), GameState.screenHeight
              - (GameState.screenHeight / 5) + 1 - 25,
                       Graphics.TOP | Graphics.HCENTER);

          g.drawString("continue", (GameState.screenWidth / 2) - 1, GameState.screenHeight
              - (GameState.screenHeight / 5) - 10,
                       Graphics.TOP | Graphics.HCENTER);
          g.drawString("continue", (GameState.screenWidth / 2), GameState.screenHeight
              - (GameState.screenHeight / 5) - 1 - 10,
                       Graphics.TOP | Graphics.HCENTER);
          g.drawString("continue", (GameState.screenWidth / 2) + 1, GameState.screenHeight
              - (GameState.screenHeight / 5) - 10,
                       Graphics.TOP | Graphics.HCENTER);
          g.drawString("continue", (GameState.screenWidth / 2), GameState.screenHeight
              - (GameState.screenHeight / 5) + 1 - 10,
                       Graphics.TOP | Graphics.HCENTER);

          g.setColor(255, 255, 255);

          g.drawString("Press 5 to", (GameState.screenWidth / 2), GameState.screenHeight
              - (GameState.screenHeight / 5) - 25,
                       Graphics.TOP | Graphics.HCENTER);
          g.drawString("continue", (GameState.screenWidth / 2), GameState.screenHeight
              - (GameState.screenHeight / 5) - 10,
                       Graphics.TOP | Graphics.HCENTER);
        }
      }
      /*
       * Draw the company logo if the splash screen is showing.
       */
      if (this.splashShowing) {
        // The white fill covers everything drawn before it. Offsets of 45 and 13 centre an image
        // that is 90 by 26 px.
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, GameState.screenWidth, GameState.screenHeight);
        if (!GameState.loading) {
          g.drawImage(this.logo, GameState.screenWidth / 2 - 45, GameState.screenHeight / 2 - 13,
                      Graphics.LEFT | Graphics.TOP);
        }
      }
      /*
       * Show save menu.
       */
      if (this.saveMenuOpen) {
        /*
         * Clear message area and draw the border.
         */
        int xCounter = 0;
        // The save box is fixed at (20, 20) and measures 73 by 45, whatever the screen size.
        g.setClip(0 + 20, 0 + 20, 72 + 1, 44 + 1);
        g.setColor(85, 85, 85);
        g.fillRect(0 + 20, 0 + 20, 72 + 1, 44 + 1);
        /*
         * Draw the left border.
         */
        g.setClip(0 + 20 - 2, 4 + 20, 6, 16);
        // Each clip window shows a different part of the border image, chosen by where the image
        // is drawn. Drawing at y 16 and clipping from y 24 shows image rows 8 to 23.
        g.drawImage(GameData.borderImage, 0 + 20 - 2, 0 + 16,
                    Graphics.LEFT | Graphics.TOP);
        g.setClip(0 + 20 - 2, 20 + 20, 6, 16);
        g.drawImage(GameData.borderImage, 0 + 20 - 2, 16 + 16,
                    Graphics.LEFT | Graphics.TOP);
        g.setClip(0 + 20 - 2, 25 + 20, 6, 16);
        g.drawImage(GameData.borderImage, 0 + 20 - 2, 21 + 16,
                    Graphics.LEFT | Graphics.TOP);
        /*
         * Draw the right border.
         */
        g.setClip(71 + 20 - 2, 4 + 20, 6, 16);
        g.drawImage(GameData.borderImage, 71 + 20 - 2, 0 + 16,
                    Graphics.LEFT | Graphics.TOP);
        g.setClip(71 + 20 - 2, 20 + 20, 6, 16);
        g.drawImage(GameData.borderImage, 71 + 20 - 2, 16 + 16,
                    Graphics.LEFT | Graphics.TOP);
        g.setClip(71 + 20 - 2, 25 + 20, 6, 16);
        g.drawImage(GameData.borderImage, 71 + 20 - 2, 21 + 16,
                    Graphics.LEFT | Graphics.TOP);
        /*
         * Draw top and bottom borders.
         */
        for (xCounter = 0; xCounter < 4; xCounter++) {
          g.setClip(8 + 20 + 16 * xCounter - 2, 0 + 16, 16, 6);
          g.drawImage(GameData.borderImage, 0 + 20 + 16 * xCounter - 2, 0 + 16,
                      Graphics.LEFT | Graphics.TOP);
          g.setClip(8 + 20 + 16 * xCounter - 2, 47 + 16, 16, 6);
          g.drawImage(GameData.borderImage, 0 + 20 + 16 * xCounter - 2, 47
              + 16, Graphics.LEFT | Graphics.TOP);
        }
        /*
         * Draw the NW, SW, NE, SE corners.
         */
        g.setClip(0 + 20 - 2, 0 + 16, 8, 8);
        g.drawImage(GameData.borderImage, 0 + 20 - 2, 0 + 16, Graphics.LEFT
            | Graphics.TOP);
        g.setClip(0 + 20 - 2, 40 + 21, 8, 8);
        g.drawImage(GameData.borderImage, 0 + 20 - 2, 21 + 16, Graphics.LEFT
            | Graphics.TOP);
        g.setClip(69 + 20 - 2, 0 + 16, 8, 8);
        g.drawImage(GameData.borderImage, 45 + 20 - 2, 0 + 16, Graphics.LEFT
            | Graphics.TOP);
        g.setClip(69 + 20 - 2, 40 + 21, 8, 8);
        g.drawImage(GameData.borderImage, 45 + 20 - 2, 21 + 16, Graphics.LEFT
            | Graphics.TOP);
        /*
         * Write the selected saving slot.
         */
        g.setClip(0 + 20, 0 + 20, 72 + 1, 44 + 1);
        GameData.smallFont.drawString("Load", 10 + 20, 3 + 20, 0xFFFFFFFF, g);
        g.setColor(128, 0, 0);
        // The highlight row sits at 33 + 10 * saveCursor, so cursor 2 puts it at y 53, behind SAVE
        // B.
        g.fillRect(8 + 20, 13 + 20 + 10 * this.saveCursor, 53, 9);
        if (this.saveCursor == 0) {
          // Only the row under the cursor is drawn in the highlight colour; the others are white.
          GameData.smallFont.drawString("AUTO  "
              + (this.saveSlotEmpty[0] ? "( )" : "(X)"), 10 + 20, 13 + 20, 0xFFEFCE52,
                               g);
          GameData.smallFont.drawString("SAVE A" + (this.saveSlotEmpty[1] ? "( )" : "(X)"),
                               10 + 20, 23 + 20, 0xFFFFFFFF, g);
          GameData.smallFont.drawString("SAVE B" + (this.saveSlotEmpty[2] ? "( )" : "(X)"),
                               10 + 20, 33 + 20, 0xFFFFFFFF, g);
        } else if (this.saveCursor == 1) {
          GameData.smallFont.drawString("AUTO  "
              + (this.saveSlotEmpty[0] ? "( )" : "(X)"), 10 + 20, 13 + 20, 0xFFFFFFFF,
                               g);
          GameData.smallFont.drawString("SAVE A" + (this.saveSlotEmpty[1] ? "( )" : "(X)"),
                               10 + 20, 23 + 20, 0xFFEFCE52, g);
          GameData.smallFont.drawString("SAVE B" + (this.saveSlotEmpty[2] ? "( )" : "(X)"),
                               10 + 20, 33 + 20, 0xFFFFFFFF, g);
        } else {
          GameData.smallFont.drawString("AUTO  "
              + (this.saveSlotEmpty[0] ? "( )" : "(X)"), 10 + 20, 13 + 20, 0xFFFFFFFF,
                               g);
          GameData.smallFont.drawString("SAVE A" + (this.saveSlotEmpty[1] ? "( )" : "(X)"),
                               10 + 20, 23 + 20, 0xFFFFFFFF, g);
          GameData.smallFont.drawString("SAVE B" + (this.saveSlotEmpty[2] ? "( )" : "(X)"),
                               10 + 20, 33 + 20, 0xFFEFCE52, g);
        }
      }
      /*
       * Collect garbage.
       */
      System.gc();
    } else {
      /*
       * Draw loading stripes.
       */
      int borderH = -8;
      int lineY = GameState.screenHeight / 2;
      g.setColor(85, 85, 85);

      // The bar grows by a seventh of the screen width per paint. For example, at 175 wide it
      // grows 25 px per frame and is full after 7 paints.
      g.fillRect(0, lineY, (this.loadProgress * (GameState.screenWidth / 7)), 20);

      g.setColor(255, 255, 255);

      g.drawString("www.northwind.example", (GameState.screenWidth / 2), 0,
                   Graphics.TOP | Graphics.HCENTER);
      g.drawString("Loading", (GameState.screenWidth / 2), lineY,
                   Graphics.TOP | Graphics.HCENTER);

      // There is no extra segment here. At 176 wide this draws 11 segments, covering exactly 176
      // px.
      for (int segment = 0; segment < (GameState.screenWidth / 16); segment++) {
        g.setClip(borderH + 8, lineY - 6, 16, 6);
        g.drawImage(GameData.borderImage, borderH, lineY - 6,
                    Graphics.LEFT | Graphics.TOP);
        g.setClip(borderH + 8, lineY + 20, 16, 6);
        g.drawImage(GameData.borderImage, borderH, lineY + 20,
                    Graphics.LEFT | Graphics.TOP);
        borderH += 16;
      }

      /*
       * Update loading bar.
       */
      this.loadProgress++;
    }
  }
}
