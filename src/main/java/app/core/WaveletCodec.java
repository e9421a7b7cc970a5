/*
 * Builds a two-axis region layout and bundles it with filter, channel, buffer and context state.
 * initTree splits a width-by-height region into twenty nested Cell records through fillSubband,
 * then into sixty-four Block records through fillBlock. Later steps read sizes that earlier steps
 * wrote, so the order of its calls matters. Every cell and block holds a start and an extent on
 * each axis. A split gives one part ceil(n/2) and the other floor(n/2), and the index or flag
 * arguments decide which side gets the larger half.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class WaveletCodec {

    /**
     * One channel's settings plus two 64-float band arrays that every instance allocates on
     * construction.
     */
    static final class ChannelState {

        char mode;
        float gain;
        float[] lowBand = new float[64];
        float[] highBand = new float[64];
    }

    static final class CodingState {
        int index;
        int[] counts;
        int[] values;
        int limit;
        int flags;
    }

    /**
     * Four shared coefficient tables; each mirrors around its centre, and highPass8 does so with
     * the sign flipped.
     */
    static final class FilterBank {
        static final float[] lowPass7 = new float[] {
                0.06453888f, -0.040689416f, -0.41809228f, 0.7884856f, -0.41809228f, -0.040689416f, 0.06453888f };
        static final float[] lowPass9 = new float[] {
                0.037828457f, -0.023849465f, -0.1106244f, 0.37740284f, 0.8526987f, 0.37740284f, -0.1106244f, -0.023849465f,
                0.037828457f };
        static final float[] lowPass8 = new float[] {
                0.07565691f, -0.12335584f, -0.09789297f, 0.8526987f, 0.8526987f, -0.09789297f, -0.12335584f, 0.07565691f };
        static final float[] highPass8 = new float[] {
                0.03226944f, -0.05261415f, -0.18870142f, 0.60328895f, -0.60328895f, 0.18870142f, 0.05261415f, -0.03226944f };
        /**
         * The defaults refer to the shared static arrays, not copies, so writing an element
         * through lowPass or highPass alters that table for every FilterBank; highPass starts as
         * lowPass7.
         */
        float[] lowPass = lowPass9;
        int shiftAmount;
        float[] highPass = lowPass7;
        int length;
        int stride;
        int offset;
    }

    static final class FrameInfo {
        int flagsValue;
        int offset;
        int height;
        int bits;
        int width;
        float scale;
        float ratio;
        int stride;
    }


    /**
     * A rectangle: value and size are the start and extent on the first axis, offset and level on
     * the second, since fillSubband sets value plus size as the right neighbour's start. coded and
     * refined are per-index flags set by initTree.
     */
    final static class Cell {
        int level;
        int size;
        int coded;
        int refined;
        int offset;
        int value;
    }

    /**
     * A rectangle in the same scheme as Cell: delta and shift are start and extent on the first
     * axis, sum and scaleValue on the second.
     */
    final static class Block {
        int delta;
        int shift;
        int scaleValue;
        int sum;
    }

    static final class Point2 {
        int x;
        int y;
    }

    /**
     * Mutable single-value holder; the no-argument constructor leaves value null.
     */
    static final class Box<T> {
        public T value;

        public Box() {
            this(null);
        }
        public Box(T value) {
            this.value = value;
        }
    }

    /**
     * Sixteen probability slots and a 257-int table, zero-filled by Java; CodecState sets state to
     * 0.
     */
    static final class ContextModel {
        byte state;
        int[] probabilities = new int[16];
        int[] table;

        ContextModel() {
            this.table = new int[1 + 256];
        }
    }

    static final class FloatBuffers {
        float[] tmpB;
        float[] outA;
        float[] tmpA;
        float[] outB;

        FloatBuffers() {
            this.outA = new float[64];
            this.outB = new float[64];
            this.tmpB = new float[64];
            this.tmpA = new float[64];
        }
    }

    /**
     * Owns all state for one coder; cells and blocks stay null until initTree runs, and
     * fillSubband and fillBlock write into them.
     */
    static final class CodecState {
        ContextModel[] contexts = new ContextModel[8];
        Cell[] cells;
        FilterBank filters;
        Block[] blocks;
        ChannelState channel;
        FloatBuffers buffers;
        List<String> names;

        public CodecState() {
            this.filters = new FilterBank();
            this.channel = new ChannelState();
            this.buffers = new FloatBuffers();
            this.names = new ArrayList<>();
            // Gives each of the eight context slots its own model, so no two slots share one.
            for (int index = 0; index < this.contexts.length; index++) {
                this.contexts[index] = new ContextModel();
                this.contexts[index].state = 0x00;
            }
        }
    }

    /**
     * Index n holds a mask of the n low bits, from 0 up to 0xFF; for example bitMasks[3] is 7.
     */
    static int[] bitMasks = new int[] { 0b00000000, 0b00000001, 0b00000011, 0b00000111, 0b00001111, 0b00011111,
            0b00111111, 0b01111111, 0xFF };

    // Fills the sixteen blocks starting at blockRow by halving the region twice in each direction.
    private static void fillBlock(CodecState state, int blockRow, int blockCount, int secondGroupCount, int value,
                                  int offset, int parentRow, int flag) {
        // Halves the first-axis extent: even counts split equally, and odd counts give
        // normalizedCountOne the larger half unless flag is non-zero, which moves it to
        // normalizedCountZero. For 7 with flag 0, One is 4 and Zero 3; with flag 1, One is 3 and
        // Zero 4.
        int normalizedCountOne;
        int normalizedCountZero;
        if ((blockCount % 2) == 0) {
            normalizedCountOne = blockCount / 2;
            normalizedCountZero = normalizedCountOne;
        } else if (flag != 0) {
            normalizedCountOne = (blockCount + 1) / 2;
            normalizedCountZero = normalizedCountOne;
            normalizedCountOne -= 1;
        } else {
            normalizedCountOne = (blockCount + 1) / 2;
            normalizedCountZero = normalizedCountOne - 1;
        }
        // Same rule for the second-axis extent, with parentRow choosing the side: non-zero makes
        // normalizedCountTwo the larger half.
        int normalizedCountTwo;
        int normalizedCountThree;
        if ((secondGroupCount % 2) == 0) {
            normalizedCountThree = secondGroupCount / 2;
            normalizedCountTwo = normalizedCountThree;
        } else if (parentRow != 0) {
            normalizedCountThree = (secondGroupCount + 1) / 2;
            normalizedCountTwo = normalizedCountThree;
            normalizedCountThree -= 1;
        } else {
            normalizedCountThree = (secondGroupCount + 1) / 2;
            normalizedCountTwo = normalizedCountThree - 1;
        }

        // The sixteen blocks form four quadrants of four: +0..+3 take both first halves, +4..+7
        // the second first-axis half, +8..+11 the second second-axis half, +12..+15 both second
        // halves. Within each quadrant the first and third blocks share a first-axis piece, the
        // second and fourth the other piece, and the first two share a second-axis piece.
        int blockCursor = blockRow;

        int nextRow = (blockCursor + 2);
        int rowFarAbove = (blockCursor + 10);

        int peerRow = (blockCursor + 1);
        int peerRowFour = (blockCursor + 4);
        int peerRowEight = (blockCursor + 5);
        int peerRowTen = (blockCursor + 13);
        int peerRowTwelve = (blockCursor + 13);
        int peerRowThirteen = (blockCursor + 14);
        int peerRowFifteen = (blockCursor + 15);

        // First quadrant: normalizedCountOne is halved again; on an odd count +0 and +2 take the
        // larger piece, and +1 starts right after +0's extent.
        state.blocks[blockCursor].delta = value;
        state.blocks[nextRow].delta = value;
        state.blocks[blockCursor].sum = offset;
        state.blocks[peerRow].sum = offset;
        if ((normalizedCountOne % 2) == 0) {
            state.blocks[blockCursor].shift = normalizedCountOne / 2;
            state.blocks[peerRow].shift = state.blocks[blockCursor].shift;
            state.blocks[nextRow].shift = state.blocks[blockCursor].shift;
            state.blocks[blockCursor + 3].shift = state.blocks[blockCursor].shift;
        } else {
            state.blocks[blockCursor].shift = (normalizedCountOne + 1) / 2;
            state.blocks[peerRow].shift = state.blocks[blockCursor].shift - 1;
            state.blocks[nextRow].shift = state.blocks[blockCursor].shift;
            state.blocks[blockCursor + 3].shift = state.blocks[peerRow].shift;
        }
        state.blocks[peerRow].delta = state.blocks[blockCursor].shift + value;
        state.blocks[blockCursor + 3].delta = state.blocks[peerRow].delta;
        // The second-axis split of normalizedCountThree gives +0 and +1 the larger piece on an odd
        // count, and +2 and +3 start after it. For 7 by 5 from value 0 and offset 0, blocks +0 to
        // +3 get first-axis extents 2 and 2 at starts 0 and 2, and second-axis extents 2 and 1 at
        // starts 0 and 2.
        if ((normalizedCountThree % 2) == 0) {
            state.blocks[blockCursor].scaleValue = normalizedCountThree / 2;
            state.blocks[peerRow].scaleValue = state.blocks[blockCursor].scaleValue;
            state.blocks[nextRow].scaleValue = state.blocks[blockCursor].scaleValue;
            state.blocks[blockCursor + 3].scaleValue = state.blocks[blockCursor].scaleValue;
        } else {
            state.blocks[blockCursor].scaleValue = (normalizedCountThree + 1) / 2;
            state.blocks[peerRow].scaleValue = state.blocks[blockCursor].scaleValue;
            state.blocks[nextRow].scaleValue = state.blocks[blockCursor].scaleValue - 1;
            state.blocks[blockCursor + 3].scaleValue = state.blocks[nextRow].scaleValue;
        }
        state.blocks[nextRow].sum = offset + state.blocks[blockCursor].scaleValue;
        state.blocks[blockCursor + 3].sum = state.blocks[nextRow].sum;

        // The second quadrant starts normalizedCountOne past value and reuses the first quadrant's
        // second-axis rows.
        state.blocks[blockCursor + 4].delta = normalizedCountOne + value;
        state.blocks[blockCursor + 6].delta = state.blocks[peerRowFour].delta;

        state.blocks[blockCursor + 4].sum = offset;
        state.blocks[blockCursor + 5].sum = offset;

        state.blocks[blockCursor + 6].sum = state.blocks[nextRow].sum;
        state.blocks[blockCursor + 7].sum = state.blocks[nextRow].sum;
        state.blocks[blockCursor + 4].scaleValue = state.blocks[blockCursor].scaleValue;

        state.blocks[blockCursor + 5].scaleValue = state.blocks[blockCursor].scaleValue;

        state.blocks[blockCursor + 6].scaleValue = state.blocks[nextRow].scaleValue;
        state.blocks[blockCursor + 7].scaleValue = state.blocks[nextRow].scaleValue;
        // Here an odd normalizedCountZero gives the smaller piece to +4 and +6, the reverse of the
        // first quadrant; in the 7 by 5 example Zero is 3, so +4 covers 1 from start 4 and +5
        // covers 2 from start 5.
        if ((normalizedCountZero % 2) == 0) {
            state.blocks[blockCursor + 4].shift = normalizedCountZero / 2;
            state.blocks[blockCursor + 5].shift = state.blocks[peerRowFour].shift;
            state.blocks[blockCursor + 6].shift = state.blocks[peerRowFour].shift;
            state.blocks[blockCursor + 7].shift = state.blocks[peerRowFour].shift;
        } else {
            state.blocks[peerRowEight].shift = (normalizedCountZero + 1) / 2;
            state.blocks[blockCursor + 4].shift = state.blocks[peerRowEight].shift - 1;
            state.blocks[blockCursor + 6].shift = state.blocks[peerRowFour].shift;
            state.blocks[blockCursor + 7].shift = state.blocks[peerRowEight].shift;
        }
        state.blocks[peerRowEight].delta = state.blocks[peerRowFour].delta + state.blocks[peerRowFour].shift;
        state.blocks[blockCursor + 7].delta = state.blocks[peerRowEight].delta;
        // The third quadrant reuses the first quadrant's first-axis columns and starts
        // normalizedCountThree past offset on the second axis.
        state.blocks[blockCursor + 8].delta = value;
        state.blocks[blockCursor + 9].delta = state.blocks[peerRow].delta;
        state.blocks[blockCursor + 10].delta = value;
        state.blocks[blockCursor + 11].delta = state.blocks[peerRow].delta;

        state.blocks[blockCursor + 8].sum = offset + normalizedCountThree;
        state.blocks[blockCursor + 9].sum = state.blocks[blockCursor + 8].sum;
        state.blocks[blockCursor + 8].shift = state.blocks[blockCursor].shift;
        state.blocks[blockCursor + 9].shift = state.blocks[peerRow].shift;

        state.blocks[blockCursor + 10].shift = state.blocks[blockCursor].shift;

        state.blocks[blockCursor + 11].shift = state.blocks[peerRow].shift;
        // An odd normalizedCountTwo likewise gives the smaller piece to +8 and +9, with +10 and
        // +11 starting after it.
        if ((normalizedCountTwo % 2) == 0) {
            state.blocks[blockCursor + 8].scaleValue = normalizedCountTwo / 2;
            state.blocks[blockCursor + 9].scaleValue = state.blocks[blockCursor + 8].scaleValue;
            state.blocks[blockCursor + 10].scaleValue = state.blocks[blockCursor + 8].scaleValue;
            state.blocks[blockCursor + 11].scaleValue = state.blocks[blockCursor + 8].scaleValue;
        } else {
            state.blocks[rowFarAbove].scaleValue = (normalizedCountTwo + 1) / 2;
            state.blocks[blockCursor + 11].scaleValue = state.blocks[rowFarAbove].scaleValue;
            state.blocks[blockCursor + 8].scaleValue = state.blocks[rowFarAbove].scaleValue - 1;
            state.blocks[blockCursor + 9].scaleValue = state.blocks[blockCursor + 8].scaleValue;
        }
        state.blocks[rowFarAbove].sum = state.blocks[blockCursor + 8].sum + state.blocks[blockCursor + 8].scaleValue;
        state.blocks[blockCursor + 11].sum = state.blocks[rowFarAbove].sum;
        // The fourth quadrant copies its first-axis values from +4 and +5 and its second-axis
        // values from +8 and +10, so it must come after both.
        state.blocks[blockCursor + 12].delta = state.blocks[peerRowFour].delta;
        state.blocks[peerRowTen].delta = state.blocks[peerRowEight].delta;
        state.blocks[peerRowThirteen].delta = state.blocks[peerRowFour].delta;

        state.blocks[peerRowFifteen].delta = state.blocks[peerRowEight].delta;
        state.blocks[blockCursor + 12].sum = state.blocks[blockCursor + 8].sum;
        state.blocks[peerRowTwelve].sum = state.blocks[blockCursor + 8].sum;
        state.blocks[peerRowThirteen].sum = state.blocks[rowFarAbove].sum;

        state.blocks[peerRowFifteen].sum = state.blocks[rowFarAbove].sum;
        state.blocks[blockCursor + 12].shift = state.blocks[peerRowFour].shift;
        state.blocks[peerRowTwelve].shift = state.blocks[peerRowEight].shift;
        state.blocks[peerRowThirteen].shift = state.blocks[peerRowFour].shift;

        state.blocks[peerRowFifteen].shift = state.blocks[peerRowEight].shift;
        state.blocks[blockCursor + 12].scaleValue = state.blocks[blockCursor + 8].scaleValue;
        state.blocks[peerRowTwelve].scaleValue = state.blocks[blockCursor + 8].scaleValue;
        state.blocks[peerRowThirteen].scaleValue = state.blocks[rowFarAbove].scaleValue;
        state.blocks[peerRowFifteen].scaleValue = state.blocks[rowFarAbove].scaleValue;
    }

    // Lays out the twenty subband cells and the 64 blocks for a region of the given size.
    static void initTree(CodecState codecState, int width, int height) {
        // All twenty cells start with both flags at 0 before the fixed indices are set; their
        // sizes, levels, values and offsets come from the splits below.
        codecState.cells = new Cell[20];
        for (int index = 0; index < 20; index++) {
            codecState.cells[index] = new Cell();
            codecState.cells[index].coded = 0;
            codecState.cells[index].refined = 0;
        }
        // Per-index flags; cells 9, 13 and 18 carry both coded and refined.
        codecState.cells[2].coded = 1;
        codecState.cells[4].coded = 1;
        codecState.cells[7].coded = 1;
        codecState.cells[9].coded = 1;
        codecState.cells[11].coded = 1;
        codecState.cells[13].coded = 1;
        codecState.cells[16].coded = 1;
        codecState.cells[18].coded = 1;
        codecState.cells[3].refined = 1;
        codecState.cells[5].refined = 1;
        codecState.cells[8].refined = 1;
        codecState.cells[9].refined = 1;
        codecState.cells[12].refined = 1;
        codecState.cells[13].refined = 1;
        codecState.cells[17].refined = 1;
        codecState.cells[18].refined = 1;
        // Cell 0 takes the whole region and cells 1 to 3 its quadrants, larger halves first; the
        // final 1 leaves cell 4 for its own region below. For 13 by 9, cell 1 is 7 by 5 at 0,0,
        // cell 2 is 6 by 5 at 7,0 and cell 3 is 7 by 4 at 0,5.
        fillSubband(codecState, 0, 1, width, height, 0, 0, 1);
        // Halves cell 1's extents, with the ceiling going to normalizedCountOne and
        // normalizedCountThree; 7 and 5 give One 4, Zero 3, Three 3, Two 2.
        int normalizedCountOne;
        int normalizedCountZero;
        if ((codecState.cells[1].size % 2) == 0) {
            normalizedCountOne = codecState.cells[1].size / 2;
            normalizedCountZero = normalizedCountOne;
        } else {
            normalizedCountOne = (codecState.cells[1].size + 1) / 2;
            normalizedCountZero = normalizedCountOne - 1;
        }
        int normalizedCountTwo;
        int normalizedCountThree;
        if ((codecState.cells[1].level % 2) == 0) {
            normalizedCountThree = codecState.cells[1].level / 2;
            normalizedCountTwo = normalizedCountThree;
        } else {
            normalizedCountThree = (codecState.cells[1].level + 1) / 2;
            normalizedCountTwo = normalizedCountThree - 1;
        }
        // Cells 4, 5 and 14 divide cell 1: cell 4 is its second first-axis half (3 by 3 at 4,0 in
        // the example), cell 5 its second second-axis half (4 by 2 at 0,3) and cell 14 its first
        // quarter (4 by 3 at 0,0), and each is quartered in turn.
        fillSubband(codecState, 4, 6, normalizedCountZero, normalizedCountThree, normalizedCountOne, 0, 0);
        fillSubband(codecState, 5, 10, normalizedCountOne, normalizedCountTwo, 0, normalizedCountThree, 0);
        fillSubband(codecState, 14, 15, normalizedCountOne, normalizedCountThree, 0, 0, 0);
        // Cell 19 is the first quarter of cell 15, taken with ceiling halves; with cell 15 at 2 by
        // 2, it is 1 by 1 at the origin.
        codecState.cells[19].value = 0;
        codecState.cells[19].offset = 0;
        if ((codecState.cells[15].size % 2) == 0) {
            codecState.cells[19].size = codecState.cells[15].size / 2;
        } else {
            codecState.cells[19].size = (codecState.cells[15].size + 1) / 2;
        }
        if ((codecState.cells[15].level % 2) == 0) {
            codecState.cells[19].level = codecState.cells[15].level / 2;
        } else {
            codecState.cells[19].level = (codecState.cells[15].level + 1) / 2;
        }

        // The blocks must exist before fillBlock writes into them; each call covers sixteen
        // consecutive blocks from its start index.
        codecState.blocks = new Block[64];
        for (int blockIndex = 0; blockIndex < codecState.blocks.length; blockIndex++) {
            codecState.blocks[blockIndex] = new Block();
        }
        // The starts 3, 19, 48 and 35 quarter cells 14, 4, 0 and 5; the last two arguments pick
        // which half takes an odd extra unit, matching fillSubband's choice for cells 4 and 5.
        fillBlock(codecState, 3, codecState.cells[14].size, codecState.cells[14].level, codecState.cells[14].value,
                codecState.cells[14].offset, 0, 0);
        fillBlock(codecState, 19, codecState.cells[4].size, codecState.cells[4].level, codecState.cells[4].value,
                codecState.cells[4].offset, 0, 1);
        fillBlock(codecState, 48, codecState.cells[0].size, codecState.cells[0].level, codecState.cells[0].value,
                codecState.cells[0].offset, 0, 0);
        fillBlock(codecState, 35, codecState.cells[5].size, codecState.cells[5].level, codecState.cells[5].value,
                codecState.cells[5].offset, 1, 0);

        // Blocks 0 to 3 quarter cell 19 with fillBlock's first-quadrant rule: larger halves first,
        // +1 and +3 starting after +0's first-axis extent, and +2 and +3 starting after its
        // second-axis extent.
        int rootRow0 = 0;

        int pairRow0 = (rootRow0 + 2);
        int pairRow1 = (rootRow0 + 1);

        int rootSize = codecState.cells[19].size;
        int rootLevel = codecState.cells[19].level;
        int rootValue = codecState.cells[19].value;
        int rootOffset = codecState.cells[19].offset;

        codecState.blocks[rootRow0].delta = rootValue;
        codecState.blocks[pairRow0].delta = rootValue;
        codecState.blocks[rootRow0].sum = rootOffset;
        codecState.blocks[pairRow1].sum = rootOffset;
        if ((rootSize % 2) == 0) {
            codecState.blocks[rootRow0].shift = rootSize / 2;
            codecState.blocks[pairRow1].shift = codecState.blocks[rootRow0].shift;
            codecState.blocks[pairRow0].shift = codecState.blocks[rootRow0].shift;
            codecState.blocks[rootRow0 + 3].shift = codecState.blocks[rootRow0].shift;
        } else {
            codecState.blocks[rootRow0].shift = (rootSize + 1) / 2;
            codecState.blocks[pairRow1].shift = codecState.blocks[rootRow0].shift - 1;
            codecState.blocks[pairRow0].shift = codecState.blocks[rootRow0].shift;
            codecState.blocks[rootRow0 + 3].shift = codecState.blocks[pairRow1].shift;
        }
        codecState.blocks[pairRow1].delta = rootValue + codecState.blocks[rootRow0].shift;
        codecState.blocks[rootRow0 + 3].delta = codecState.blocks[pairRow1].delta;
        if ((rootLevel % 2) == 0) {
            codecState.blocks[rootRow0].scaleValue = rootLevel / 2;
            codecState.blocks[pairRow1].scaleValue = codecState.blocks[rootRow0].scaleValue;
            codecState.blocks[pairRow0].scaleValue = codecState.blocks[rootRow0].scaleValue;
            codecState.blocks[rootRow0 + 3].scaleValue = codecState.blocks[rootRow0].scaleValue;
        } else {
            codecState.blocks[rootRow0].scaleValue = (rootLevel + 1) / 2;
            codecState.blocks[pairRow1].scaleValue = codecState.blocks[rootRow0].scaleValue;
            codecState.blocks[pairRow0].scaleValue = codecState.blocks[rootRow0].scaleValue - 1;
            codecState.blocks[rootRow0 + 3].scaleValue = codecState.blocks[pairRow0].scaleValue;
        }
        codecState.blocks[pairRow0].sum = rootOffset + codecState.blocks[rootRow0].scaleValue;
        codecState.blocks[rootRow0 + 3].sum = codecState.blocks[pairRow0].sum;
    }

    // Sets the cell at firstIndex to the given region and splits it into the cells starting at secondIndex.
    private static void fillSubband(CodecState state, int firstIndex, int secondIndex, int width, int height, int value,
                                    int offset, int refined) {
        // The parent cell keeps the region exactly as passed.
        state.cells[firstIndex].value = value;
        state.cells[firstIndex].offset = offset;
        state.cells[firstIndex].size = width;
        state.cells[firstIndex].level = height;

        // Quadrants: secondIndex is the first half on both axes, +1 the second first-axis half, +2
        // the second second-axis half and +3 both second halves.
        state.cells[secondIndex].value = value;

        state.cells[secondIndex + 2].value = value;

        state.cells[secondIndex].offset = offset;
        state.cells[secondIndex + 1].offset = offset;
        // Odd widths give the first half the extra unit, except for cell 4, whose first half is
        // the smaller; width 7 gives 4 and 3, or 3 and 4 for cell 4.
        if ((width % 2) == 0) {
            state.cells[secondIndex].size = width / 2;
            state.cells[secondIndex + 1].size = state.cells[secondIndex].size;
        } else {
            if (firstIndex == 4) {
                state.cells[secondIndex].size = (width - 1) / 2;
                state.cells[secondIndex + 1].size = state.cells[secondIndex].size + 1;
            } else {
                state.cells[secondIndex].size = (width + 1) / 2;
                state.cells[secondIndex + 1].size = state.cells[secondIndex].size - 1;
            }
        }
        // The second half starts where the first ends, so width 7 from value 0 puts +1 at 4.
        state.cells[secondIndex + 1].value = state.cells[secondIndex].size + value;
        // With refined non-zero, cell secondIndex+3 is left untouched; initTree relies on this to
        // keep cell 4 free.
        if (refined == 0) {
            state.cells[secondIndex + 3].size = state.cells[secondIndex + 1].size;
            state.cells[secondIndex + 3].value = state.cells[secondIndex + 1].value;
        }
        state.cells[secondIndex + 2].size = state.cells[secondIndex].size;
        // Height follows the same rule, with cell 5 as the exception whose first half is the
        // smaller.
        if ((height % 2) == 0) {
            state.cells[secondIndex].level = height / 2;
            state.cells[secondIndex + 2].level = state.cells[secondIndex].level;
        } else if (firstIndex == 5) {
            state.cells[secondIndex].level = (height - 1) / 2;
            state.cells[secondIndex + 2].level = state.cells[secondIndex].level + 1;
        } else {
            state.cells[secondIndex].level = (height + 1) / 2;
            state.cells[secondIndex + 2].level = state.cells[secondIndex].level - 1;
        }
        // Second-axis starts follow from the first half's height, so this must come after the
        // height split.
        state.cells[secondIndex + 2].offset = state.cells[secondIndex].level + offset;
        if (refined == 0) {
            state.cells[secondIndex + 3].level = state.cells[secondIndex + 2].level;
            state.cells[secondIndex + 3].offset = state.cells[secondIndex + 2].offset;
        }
        // +1 shares the first half's height, which is copied only once it is known.
        state.cells[secondIndex + 1].level = state.cells[secondIndex].level;
    }
}
