/*
 * Holds the game's shared static tables, menu images, bitmap fonts and a random helper: scene
 * scripts as integer sequences, per-character records, level and experience tables, per-scene
 * dialogue rows, text labels and skill stat tables. Every member is public static except the
 * Random. All of them are filled while the class initializes, which runs field initializers and
 * static blocks in textual order: first the skill arrays, then statTables, which wraps them, then
 * the image and font loading block, and last the Random. Other code reads and writes these fields
 * directly, so a change to an array's contents is seen by every holder of that array.
 */
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Image;

/**
 * Static game tables, shared images and fonts, and a random number helper.
 */
public final class GameData {

    // ==================== Game State ====================
    public static boolean musicOn;
    /**
     * Three zero-filled ints, since Java zeroes new int arrays. Indexes 0 to 2 are valid; any
     * other index throws ArrayIndexOutOfBoundsException.
     */
    public static int counters[] = new int[ 3 ];

    // ==================== Script Data ====================
    /** Script bytecode for each scene */
    public static int[][] scripts = {
        {201, 0, 110, 105, 0, 1, 105, 0, 2, 105, 0, 3, 105, 0, 4, 105, 0, 5, 105, 0, 6, 301, 201, 2, 105, 0, 7, 105, 0, 8, 105, 0, 9, 105, 1, 0, 105, 1, 1, 105, 1, 2, 105, 1, 3, 105, 1, 4, 105, 1, 5, 302, 0, 0, 0},
        {201, 0, 110, 105, 0, 1, 105, 0, 2, 105, 0, 3, 105, 0, 4, 105, 0, 5, 105, 0, 6, 105, 0, 7, 105, 0, 8, 105, 0, 9, 301, 201, 2, 105, 1, 0, 105, 1, 1, 105, 1, 2, 105, 1, 3, 105, 1, 4, 302},
        {201, 0, 110, 105, 0, 1, 105, 0, 2, 105, 0, 3, 105, 0, 4, 105, 0, 5, 102, 0, 7, 2, 102, 1, 4, 4, 102, 2, 5, 5, 105, 0, 6, 105, 0, 7, 105, 0, 8, 105, 0, 9, 301, 201, 2, 302},
        {201, 0, 110, 105, 0, 1, 105, 0, 2, 105, 0, 3, 105, 0, 4, 301, 201, 2, 105, 0, 5, 105, 0, 6, 105, 0, 7, 105, 0, 8, 105, 0, 9, 105, 1, 0, 105, 1, 1, 105, 1, 2, 105, 1, 3, 302},
        {201, 0, 110, 105, 0, 1, 105, 0, 2, 111, 102, 0, 7, 2, 105, 0, 3, 105, 0, 4, 105, 0, 5, 301, 201, 2, 105, 0, 6, 302},
        {201, 0, 110, 105, 0, 1, 105, 0, 2, 105, 0, 3, 105, 0, 4, 105, 0, 5, 105, 0, 6, 105, 0, 7, 105, 0, 8, 105, 0, 9, 105, 1, 0, 105, 1, 1, 301, 201, 2, 105, 1, 2, 105, 1, 3, 105, 1, 4, 105, 1, 5, 105, 1, 6, 105, 1, 7, 105, 1, 8, 105, 1, 9, 105, 2, 0, 105, 2, 1, 105, 2, 2, 105, 2, 3, 105, 2, 4, 105, 2, 5, 302},
        {201, 0, 110, 105, 0, 1, 105, 0, 2, 105, 0, 3, 301, 201, 2, 302},
        {201, 0, 110, 105, 0, 1, 105, 0, 2, 301, 201, 2, 302},
        {201, 0, 110, 105, 0, 1, 105, 0, 2, 301, 201, 2, 105, 0, 3, 105, 0, 4, 105, 0, 5, 105, 0, 6, 105, 0, 7, 105, 0, 8, 105, 0, 9, 105, 1, 0, 105, 1, 1, 302},
        {201, 0, 110, 105, 0, 1, 105, 0, 2, 105, 0, 3, 105, 0, 4, 301, 201, 2, 105, 0, 5, 105, 0, 6, 105, 0, 7, 302},
        {201, 0, 110, 105, 0, 1, 105, 0, 2, 105, 0, 3, 105, 0, 4, 105, 0, 5, 105, 0, 6, 301, 201, 2, 105, 0, 7, 302},
        {201, 0, 110, 105, 0, 1, 105, 0, 2, 301, 201, 2, 302},
        {201, 0, 110, 105, 0, 1, 105, 0, 2, 105, 0, 3, 105, 0, 4, 105, 0, 5, 105, 0, 6, 105, 0, 7, 105, 0, 8, 105, 0, 9, 104, 0, 1, 1, 105, 1, 0, 102, 0, 7, 2, 105, 1, 1, 105, 1, 2, 301, 201, 2, 105, 1, 3, 105, 1, 4, 105, 1, 5, 105, 1, 6, 105, 1, 7, 105, 1, 8, 105, 1, 9, 105, 2, 0, 302},
        {201, 0, 110, 105, 0, 1, 105, 0, 2, 105, 0, 3, 105, 0, 4, 105, 0, 5, 301, 201, 2, 105, 0, 6, 105, 0, 7, 105, 0, 8, 105, 0, 9, 105, 1, 0, 105, 1, 1, 105, 1, 2, 105, 1, 3, 105, 1, 4, 105, 1, 5, 105, 1, 6, 105, 1, 7, 108, 0, 4, 109, 303},
        {201, 0, 110, 301, 201, 2, 302},
        {201, 0, 110, 301, 201, 2, 302},
        {201, 0, 110, 301, 201, 2, 302},
        {201, 0, 110, 301, 201, 2, 302},
        {201, 0, 110, 301, 201, 2, 302},
    };

    /**
     * No initializer, so it starts false like every static boolean field. musicOn and isGamePaused
     * are likewise separate fields that start false.
     */
    public static boolean active;

    // ==================== RPG System Data ====================
    /** Per-character stat records */
    public static int[][] growthRates = {
        {1, 1, 0, 1, 0, 0, 0, 1, 1, 1, 0, 4, 150, 150, 0, 0, 22, 28, 0, 2},
        {1, 2, 750, 2, 0, 0, 2, 0, 2, 1, 0, 4, 100, 200, 0, 0, 1, 5, 0, 2},
        {1, 6, 7000, 3, 12, 0, 0, 12, 2, 3, 0, 4, 200, 100, 0, 0, 22, 28, 0, 2},
        {1, 7, 9500, 5, 0, 0, 11, 3, 12, 4, 0, 4, 125, 175, 0, 0, 1, 5, 0, 2}
    };

    /** Second copy of the per-character stat records (separate arrays) */
    public static int[][] growthRatesAlt = {
        {1, 1, 0, 1, 0, 0, 0, 1, 1, 1, 0, 4, 150, 150, 0, 0, 22, 28, 0, 2},
        {1, 2, 750, 2, 0, 0, 2, 0, 2, 1, 0, 4, 100, 200, 0, 0, 1, 5, 0, 2},
        {1, 6, 7000, 3, 12, 0, 0, 12, 2, 3, 0, 4, 200, 100, 0, 0, 22, 28, 0, 2},
        {1, 7, 9500, 5, 0, 0, 11, 3, 12, 4, 0, 4, 125, 175, 0, 0, 1, 5, 0, 2}
    };

    /**
     * Fifteen rows, each a distinct new int[16] filled with zeros. Writing to one row never
     * affects another, and every row accepts indexes 0 to 15.
     */
    public static int[][] slots = {
        new int[16], new int[16], new int[16], new int[16], new int[16],
        new int[16], new int[16], new int[16], new int[16], new int[16],
        new int[16], new int[16], new int[16], new int[16], new int[16]
    };

    static {
        // Class stats table, built but never stored
        int[][] classStats = {
            {0, 5, 2, 250, 2000, 0, 0},
            {0, 5, 4, 250, 2000, 1, 0},
            {1, 5, 6, 250, 2000, 0, 0},
            {1, 5, 8, 250, 2000, 1, 0},
        };
    }

    /**
     * Independent of musicOn above. Writing one flag leaves the other unchanged, and both start
     * false.
     */
    public static boolean isGamePaused = false;

    /**
     * Fourteen rows of three ints each. The third column rises by 25 per row, from 250 in the
     * first row to 550 in the thirteenth, then jumps by 50 to 600 in the last. The first two
     * columns also rise from row to row.
     */
    public static int[][] levelRequirements = {
        {3, 3, 250},
        {9, 5, 275},
        {10, 7, 300},
        {11, 9, 325},
        {18, 12, 350},
        {21, 13, 375},
        {23, 16, 400},
        {24, 18, 425},
        {25, 19, 450},
        {26, 21, 475},
        {28, 23, 500},
        {29, 26, 525},
        {30, 31, 550},
        {33, 36, 600}
    };

    /** Experience thresholds for leveling up */
    public static int experienceThresholds[] = { 0, 0, 750, 1750, 3250, 5000, 7000, 9500, 13500, 18500, 21500, 24500, 29500, 34500, 42000, 50000, 99000, 999999};

    // ==================== Dialogue System Data ====================
    public static int[][][] dialogues = {
        {{0, 0, 0, 4, 2, 3},
         {0, 0, 2, 7, 3, 0},
         {0, 2, 2, 7, 5, 1},
         {0, 0, 2, 12, 6, 2}},
        {{0, 0, 2, 7, 5, 2},
         {0, 0, 2, 9, 5, 3},
         {0, 0, 2, 12, 3, 1},
         {0, 1, 2, 16, 7, 0},
         {0, 2, 2, 17, 6, 3}},
        {{6, 0, 0, 2, 2, 3},
         {1, 0, 0, 7, 4, 0},
         {1, 2, 0, 7, 5, 0},
         {1, 1, 2, 15, 4, 3},
         {1, 2, 2, 16, 5, 3},
         {1, 0, 2, 16, 3, 3}},
        {{1, 1, 2, 8, 2, 0},
         {1, 2, 2, 8, 3, 1},
         {1, 1, 3, 14, 2, 0},
         {13, 0, 3, 15, 3, 3},
         {1, 2, 3, 14, 4, 1}},
        {{6, 0, 0, 5, 2, 2},
         {2, 1, 4, 17, 7, 2},
         {2, 1, 2, 10, 4, 3},
         {2, 0, 0, 4, 1, 1},
         {2, 0, 0, 3, 5, 2},
         {2, 0, 0, 6, 3, 3},
         {2, 0, 4, 12, 3, 3},
         {2, 0, 2, 16, 5, 0},
         {2, 0, 4, 18, 6, 3}},
        {{3, 2, 1, 5, 3, 3},
         {3, 2, 1, 5, 9, 3},
         {3, 0, 2, 6, 7, 0},
         {3, 2, 3, 7, 7, 2},
         {3, 2, 4, 8, 3, 0},
         {3, 2, 1, 18, 3, 3},
         {3, 2, 1, 18, 9, 3},
         {3, 0, 2, 13, 8, 2},
         {3, 0, 2, 18, 6, 0}},
        {{5, 0, 2, 7, 2, 0},
         {5, 0, 2, 5, 6, 3},
         {5, 2, 3, 9, 4, 0},
         {5, 2, 2, 12, 7, 2},
         {5, 0, 2, 14, 4, 1},
         {5, 2, 1, 18, 3, 0},
         {5, 0, 3, 20, 2, 3},
         {5, 0, 3, 21, 4, 3},
         {5, 0, 2, 20, 4, 2}},
        {{5, 0, 2, 6, 7, 0},
         {5, 0, 2, 8, 4, 1},
         {5, 0, 2, 9, 8, 3},
         {5, 0, 2, 5, 5, 2},
         {5, 2, 2, 7, 5, 3},
         {5, 2, 2, 9, 6, 2},
         {5, 2, 2, 11, 1, 3},
         {5, 2, 2, 12, 5, 2},
         {5, 0, 2, 13, 4, 0},
         {5, 2, 2, 14, 5, 3},
         {5, 0, 2, 13, 6, 1}},
        {{3, 1, 2, 6, 6, 2},
         {3, 1, 3, 7, 1, 0},
         {3, 1, 2, 9, 3, 1},
         {3, 1, 3, 10, 8, 3},
         {3, 1, 2, 13, 4, 2},
         {3, 1, 3, 15, 1, 0},
         {3, 1, 2, 16, 6, 1},
         {3, 1, 2, 20, 3, 0},
         {3, 1, 2, 21, 5, 1},
         {6, 1, 4, 23, 4, 3}},
        {{7, 2, 2, 6, 6, 0},
         {7, 1, 2, 8, 3, 0},
         {7, 2, 2, 10, 6, 2},
         {7, 2, 2, 11, 5, 0},
         {7, 1, 4, 12, 6, 3},
         {7, 2, 2, 14, 3, 0},
         {7, 2, 2, 17, 2, 2},
         {7, 2, 3, 18, 1, 0},
         {7, 2, 3, 18, 3, 1},
         {7, 1, 4, 19, 2, 3}},
        {{8, 0, 2, 9, 1, 3},
         {8, 0, 2, 9, 5, 3},
         {8, 0, 2, 9, 8, 3},
         {8, 2, 3, 12, 0, 1},
         {8, 0, 4, 12, 2, 1},
         {8, 2, 3, 12, 4, 1},
         {8, 0, 2, 12, 6, 1},
         {8, 2, 3, 12, 8, 1},
         {8, 0, 4, 13, 9, 1},
         {8, 2, 3, 15, 1, 2},
         {8, 2, 3, 15, 5, 2},
         {8, 2, 3, 15, 8, 2}},
        {{8, 0, 2, 3, 9, 1},
         {8, 2, 1, 6, 2, 3},
         {8, 2, 1, 6, 3, 3},
         {8, 2, 2, 10, 8, 0},
         {8, 0, 3, 11, 1, 0},
         {8, 0, 4, 14, 8, 0},
         {8, 0, 3, 13, 1, 0},
         {8, 0, 3, 16, 5, 0},
         {8, 0, 2, 12, 3, 0},
         {8, 2, 4, 14, 2, 0},
         {8, 2, 4, 10, 2, 0}},
        {{11, 0, 0, 2, 2, 3},
         {11, 0, 0, 2, 8, 0},
         {11, 2, 0, 4, 8, 0},
         {11, 0, 0, 6, 2, 0},
         {11, 2, 0, 6, 4, 1},
         {11, 2, 0, 7, 3, 3},
         {11, 0, 2, 10, 3, 2},
         {11, 2, 3, 12, 2, 0},
         {11, 2, 3, 12, 4, 1},
         {11, 0, 3, 11, 5, 0},
         {11, 2, 4, 13, 7, 1},
         {11, 0, 4, 14, 5, 3}},
        {{11, 0, 0, 4, 1, 3},
         {11, 0, 0, 4, 3, 3},
         {11, 0, 0, 5, 2, 3},
         {11, 0, 0, 4, 5, 3},
         {11, 0, 0, 1, 7, 1},
         {9, 1, 3, 11, 3, 0},
         {9, 1, 1, 9, 2, 0},
         {9, 1, 1, 9, 4, 0},
         {9, 1, 2, 11, 1, 0},
         {9, 1, 2, 11, 5, 0},
         {9, 1, 4, 13, 2, 0},
         {9, 1, 4, 13, 4, 0}},
        {{0, 0, 0, 5, 2, 0}},
        {{0, 0, 0, 5, 2, 0}}
    };

    /** Character attribute descriptions */
    public static String attributeDescriptions[][] = {
        {"Strength", "Increases by 5", "the damage caused", "by simple attacks or", "non-magical skills.", " "},
        {"Intelligence", "Increases by 5", "the damage caused", "by magical skills.", " ", " "},
        {"Vitality", "Increases by 15", "the character's ", "life points.", " ", " "},
        {"Energy", "Increases by 15", "the character's", "mana points.", " ", " "},
        {"Regeneration", "Increases by 2", "the life and mana", "regeneration per", "turn.", " "},
    };

    static {
        // Tables built but never stored
        int[][] folkNames = {
            {0, 16, 22, 0},
            {0, 1, 5, 0},
            new int[4],
            new int[4],
            new int[4],
            new int[4]
        };

        // Each row holds three ints. The second and third columns of a row bound five consecutive
        // values, for example 10 to 14 in the first row and 80 to 84 in the last, and each row
        // starts five above the one before. The first row is the exception: it starts ten below
        // the second row's 20.
        int[][] levelRequirementsTable = {
            {160, 10, 14},   {242, 20, 24},   {283, 25, 29},   {324, 30, 34},   {465, 35, 39},
            {606, 40, 44},     {647, 45, 49},     {688, 50, 54},     {729, 55, 59},
            {770, 60, 64},    {811, 65, 69},    {852, 70, 74},    {893, 75, 79},    {934, 80, 84},
        };
    }

    /** Character level labels */
    public static String[] levelLabels = {"Johan LVL", "Vivian LVL", "Ethan LVL", "Sophie LVL"};

    /** Character class names */
    public static String[] classNames = {"Paladin", "Mage", "Knight", "Priest"};

    /** Combat Skills Names */
    public static String[] skillNames = {"Divine Light", "Concentration", "Divine Strength", "Restoration",
                          "Fireball", "Freeze", "Sacrifice", "Explosion",
                          "Dilacerate", "Daze", "Battle Cry", "Taunt",
                          "Heal", "Revive", "Holy Protection", "Divine Healing",
                          "Ataque Sombrio", "Attack", "Defend"};

    // ==================== Skill Tables ====================
    public static int[][] skillUpgrades = { {0, 1, 20, 3, 35},
                                            {0, 3, 28, 3, 55},
                                            {0, 5, 34, 3, 75},
                                            {0, 7, 40, 3, 95},
                                            {0, 10, 47, 3, 115},
                                            {0, 12, 54, 3, 135},
                                            {0, 15, 62, 3, 155},
                                          };
    /**
     * Five rows of six ints, with 3 in both the first and fourth columns of every row. The fifth
     * column is negative and falls from -5 to -20. defenseStats below has the same shape and the
     * same values in its first, third, fourth and sixth columns, but its fifth column is positive.
     */
    public static int[][] attackStats = { {3, 2, 40, 3, -5, 3},
                                          {3, 5, 60, 3, -7, 5},
                                          {3, 10, 80, 3, -9, 7},
                                          {3, 13, 100, 3, -11, 9},
                                          {3, 15, 120, 3, -20, 12} };
    /**
     * Matches attackStats row for row in the first, third, fourth and sixth columns. Its second
     * column differs in the middle rows (4, 8, 14 against 5, 10, 13), and its fifth column carries
     * the same magnitudes with a positive sign.
     */
    public static int[][] defenseStats = { {3, 2, 40, 3, 5, 3},
                                           {3, 4, 60, 3, 7, 5},
                                           {3, 8, 80, 3, 9, 7},
                                           {3, 14, 100, 3, 11, 9},
                                           {3, 15, 120, 3, 20, 12 }};
    /**
     * Each row has seven columns, one more than most neighbouring tables. The fifth column is
     * always 0. The sixth column steps by 2 from 10 to 20, while the seventh rises from 3 to 7 and
     * then jumps to 10 in the last row.
     */
    public static int[][] magicStats = {{4, 3, 27, 3, 0, 10, 3},
                                        {4, 6, 33, 3, 0, 12, 4},
                                        {4, 9, 41, 3, 0, 14, 5},
                                        {4, 11, 47, 3, 0, 16, 6},
                                        {4, 13, 54, 3, 0, 18, 7},
                                        {4, 15, 75, 3, 0, 20, 10}};
    /**
     * Eight rows of six ints. In every row but the last, the fifth and sixth columns are five
     * apart (48 and 53, then 54 and 59, and so on). The last row closes at 90 and 95, so its fifth
     * column equals the sixth column of the row before.
     */
    public static int[][] specialStats = { {5, 1, 25, 3, 48, 53},
                                           {5, 3, 33, 3, 54, 59},
                                           {5, 5, 41, 3, 61, 66},
                                           {5, 8, 50, 3, 67, 72},
                                           {5, 10, 58, 3, 74, 79},
                                           {5, 12, 67, 3, 80, 85},
                                           {5, 14, 75, 3, 86, 90},
                                           {5, 15, 84, 3, 90, 95} };
    /**
     * Rows have only five columns, so any reader that indexes a sixth column throws
     * ArrayIndexOutOfBoundsException on this table. The third column rises by 40 per row, from 60
     * to 180.
     */
    public static int[][] healStats = { {10, 2, 60, 3, 2 },
                                        {10, 6, 100, 3, 3},
                                        {10, 11, 140, 3, 4},
                                        {10, 15, 180, 3, 5} };
    /**
     * The third and fourth columns are 0 in every row. The fifth column stays at -10 and the
     * seventh at 1, so across the five rows only the second and sixth columns change, with the
     * sixth stepping by 4 from 14 to 30.
     */
    public static int[][] debuffStats = { {4, 3, 0, 0, -10, 14, 1},
                                          {4, 6, 0, 0, -10, 18, 1},
                                          {4, 9, 0, 0, -10, 22, 1},
                                          {4, 12, 0, 0, -10, 26, 1},
                                          {4, 15, 0, 0, -10, 30, 1}};
    /**
     * Five rows with first column 6 and fourth column 3. The fifth and sixth columns step by 10
     * for the first three rows, then by 30 and 20 in the fourth row and by 20 in the fifth.
     */
    public static int[][] buffStats = { {6, 4, 60, 3, 70, 80},
                                        {6, 7, 80, 3, 80, 90},
                                        {6, 9, 100, 3, 90, 100},
                                        {6, 13, 120, 3, 120, 140},
                                        {6, 15, 140, 3, 140, 160}};
    /**
     * A single row, so row index 0 is the only valid one. Its second column is 16, which is one
     * above the value that ends most of the other tables.
     */
    public static int[][] ultimateStats = { {5, 16, 250, 3, 800, 1000}};
    /**
     * Rows have five columns, with 0 in the first and 3 in the fourth column. The fifth column
     * rises by 20 per row, from 100 to 180.
     */
    public static int[][] stunStats = { {0, 7, 55, 3, 100},
                                        {0, 9, 62, 3, 120},
                                        {0, 11, 69, 3, 140},
                                        {0, 13, 74, 3, 160},
                                        {0, 15, 80, 3, 180}};
    /**
     * Five rows of six ints. The fifth and sixth columns each rise by 2 per row, from 12 to 20 and
     * from 6 to 14.
     */
    public static int[][] blockStats = { {2, 8, 45, 3, 12, 6},
                                         {2, 10, 59, 3, 14, 8},
                                         {2, 12, 75, 3, 16, 10},
                                         {2, 14, 90, 3, 18, 12},
                                         {2, 15, 105, 3, 20, 14}};
    /**
     * Two rows of four columns, the narrowest rows among the skill tables. A reader that assumes
     * five or more columns fails on this table.
     */
    public static int[][] costTable = { {8, 5, 320, 3},
                                        {8, 10, 380, 3}};
    /**
     * Unlike most neighbouring tables, this one has 0 in its fourth column. The fifth column steps
     * by 2 from 10 to 16 and the sixth by 1 from 3 to 6.
     */
    public static int[][] shieldStats = {{1, 8, 73, 0, 10, 3},
                                         {1, 10, 89, 0, 12, 4},
                                         {1, 13, 107, 0, 14, 5},
                                         {1, 15, 127, 0, 16, 6}};
    /**
     * The fourth column is 1 here, not 3 as in most skill tables. The fifth column is negative and
     * falls from -15 to -20.
     */
    public static int[][] chargeStats = { {9, 6, 25, 1, -15, 2},
                                          {9, 8, 30, 1, -16, 2},
                                          {9, 10, 35, 1, -17, 3},
                                          {9, 14, 40, 1, -18, 3},
                                          {9, 15, 45, 1, -20, 4}};
    /**
     * Six rows of six ints. The last two rows both have 15 in the second column, so a lookup that
     * picks the first row matching that column never reaches the sixth row.
     */
    public static int[][] rageStats = { {7, 6, 26, 1, 21, 3},
                                        {7, 9, 30, 1, 22, 3},
                                        {7, 11, 34, 1, 22, 4},
                                        {7, 13, 39, 1, 23, 4},
                                        {7, 15, 43, 1, 25, 5},
                                        {7, 15, 65, 1, 30, 5}};
    /**
     * Four rows sharing 9 as their first column with chargeStats. The fifth column rises from 12
     * to 20, and the sixth from 3 to 5.
     */
    public static int[][] auraStats = { {9, 6, 25, 3, 12, 3},
                                        {9, 12, 30, 3, 14, 3},
                                        {9, 14, 35, 3, 16, 4},
                                        {9, 15, 45, 3, 20, 5}};
    /**
     * Rows have five columns, with 11 in the first and 1 in the fourth. The third column rises
     * from 25 to 75, and the fifth by 1 from 2 to 5.
     */
    public static int[][] weaponStats = { {11, 6, 25, 1, 2},
                                          {11, 9, 35, 1, 3},
                                          {11, 12, 45, 1, 4},
                                          {11, 15, 75, 1, 5}};
    /**
     * Seventeen entries, and their order differs from the declaration order above: rage comes
     * before charge, stun and cost follow weapon, and ultimate comes last. Code that indexes this
     * array therefore depends on this order, not on the field order. Every wrapped array is
     * declared above this line, so it is already assigned when its StatTable is built; moving this
     * field above any of them would pass null instead.
     */
    public static StatTable[] statTables = {
        new StatTable(skillUpgrades),
        new StatTable(attackStats),
        new StatTable(defenseStats),
        new StatTable(magicStats),
        new StatTable(specialStats),
        new StatTable(healStats),
        new StatTable(debuffStats),
        new StatTable(buffStats),
        new StatTable(rageStats),
        new StatTable(chargeStats),
        new StatTable(auraStats),
        new StatTable(weaponStats),
        new StatTable(stunStats),
        new StatTable(costTable),
        new StatTable(blockStats),
        new StatTable(shieldStats),
        new StatTable(ultimateStats)
    };

    // ==================== Images and Resources ====================
    /** Border image for menus */
    public static Image borderImage;
    /** Tileset image for map tiles */
    public static Image tileset;

    // ==================== Fonts ====================
    public static BitmapFont smallestFont;
    /**
     * Both fonts stay null until the static block below assigns them. Reading them from an earlier
     * initializer would therefore see null.
     */
    public static BitmapFont smallFont;

    // ==================== Static Initializer ====================
    static {
        // UI word list, built but never stored
        String uiWords[] = { "HP", "xp", "Mana", "Custo:", "(Voltar)", "(Mais)", "mana", "vida", "ATRIBUTOS:", "Pontos", "pontos", "distribuir:", "Efeito:", "Grito de Guer.", "Prote\u00e7\u00e3o Divn.",
                                     "causa", "dano", "inimigo", "direto", "baseado", "for\u00e7a", "personagem", "personagens", "ao", "redor", "resiste", "na", "a 50", "de", "do", "qualquer", "recebido", "em", "combate", "Se ", "alvo", "for ", "amigo", "ser\u00e1", "receber\u00e1",
                                     "sua", "aumenta", "Aumenta", "intelig\u00eancia", "Dura\u00e7\u00e3o:", "turnos", "recupera", "turno", "%", "da", "barra", "unidade", "por", "no", "Congela", "impedindo", "que", "ele", "ataque", "Recupera", "total", "Uma explos\u00e3o",
                                     "maga", "estiverem perto", "Um", "simples", "troca", "faz", "Faz", "sangrar", "desse", "com", "menos", "cause", "normal.", "pelo", "a atacar", "Ressuscita o", "Cura o", "m o provocou.", "Diminui", "Todos os", "Vida:", "Dano:", "Experi\u00eancia:",
                                     "Pr\u00f3x. level:" };

        // Load images
        try {
            // Image.createImage(String) loads a resource by path from the application's resources
            // and throws IOException if it cannot be read. A failure here also skips the tileset
            // load below, because both calls share one try block.
            borderImage = Image.createImage("/borda6.png");
            // Only reached when the border image loaded. If the border load failed, tileset keeps
            // its default null.
            tileset = Image.createImage("/tileset.png");
        } catch (IOException ioe) {
            // The exception is printed and class initialization carries on. Any image that failed
            // to load stays null, so later drawing code gets a null Image rather than an error
            // here.
            ioe.printStackTrace();
        }

        // Load fonts
        smallestFont = new BitmapFont("/smallestfont.fnt");
        // The fonts load outside the try block, so they are attempted even when image loading
        // failed. Any exception the BitmapFont constructor throws is not caught here.
        smallFont = new BitmapFont("/small.fnt");
    }

    // ==================== Random Number Generator ====================
    /** Random number generator instance */
    private static final Random random = new Random();

    /**
     * Returns a random integer in [0, max): the sign bit is cleared before the modulo.
     */
    public static int randomBelow(int max) {
        // Shifting left by one and then unsigned right by one clears bit 31 and keeps the other 31
        // bits, so the dividend is never negative. For example, -5 becomes 2147483643, and
        // 2147483643 % 10 is 3. Because Java's % takes the sign of the dividend, a negative max
        // still gives a result from 0 to |max| - 1. A max of 0 throws ArithmeticException. The
        // random field is assigned after the static blocks above, so a call made while those
        // blocks run would find it still null.
        return (random.nextInt() << 1 >>> 1) % max;
    }
}
