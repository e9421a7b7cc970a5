/*
 * Wraps a compiled RenderScript script so Java code can launch its kernels and call its functions
 * by export index. Each forEach wrapper checks the allocation's element against one of four
 * element types built in the constructor, then launches or throws RSRuntimeException. Some kernels
 * get the allocation as their input and others as their output. The run*Stage methods call
 * argument-free script functions, and setIntParams sends four ints. Nothing in this class passes
 * the public allocation fields or stageIndex to the script.
 */
package app.core;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.Script;
import android.renderscript.ScriptC;

public class KernelScript extends ScriptC {
    /**
     * Built once per instance from the same RenderScript context, so every wrapper compares its
     * allocation against the same element types.
     */
    private Element u8Type;
    private Element u8x4Type;
    private Element i32Type;
    private Element u32Type;
    public Allocation inputA;
    public Allocation inputB;

    /**
     * Loads the compiled script from its raw resource and sets up the element types the kernels
     * check their allocations against.
     */
    public KernelScript(int rawResourceId, RenderScript rs) {
        // Reads the script bytecode through the application context's resources, so rawResourceId
        // must name the compiled script for this exact export layout.
        super(rs, rs.getApplicationContext().getResources(), rawResourceId);
        this.u8Type = Element.U8(rs);
        this.u8x4Type = Element.U8_4(rs);
        this.i32Type = Element.I32(rs);
        this.u32Type = Element.U32(rs);
    }
    public Allocation inputC;
    public Allocation inputD;
    public Allocation inputE;
    public Allocation inputF;
    public Allocation inputG;
    public Allocation inputH;
    public Allocation inputJ;
    public Allocation inputM;
    public int stageIndex;
    /**
     * These indices must match the slot order in the compiled script, or a call reaches a
     * different kernel or function. Some slots have named constants and others are passed as
     * literals in the methods below.
     */
    private static final int mExportForEachIdx_u8x4_default = 8;
    private static final int mExportFuncIdx_reduce = 3;
    private static final int mExportFuncIdx_clear = 4;
    private static final int mExportFuncIdx_flush = 10;
    private static final int mExportFuncIdx_finish = 2;
    private static final int mExportFuncIdx_sync = 12;
    private static final int mExportFuncIdx_commit = 13;

    public final void forEachU8(Allocation allocation, Script.LaunchOptions options) {
        Element elem = allocation.getType().getElement();
        if (elem.isCompatible(this.u8Type)) {
            // The allocation goes in the input slot with no output. Null options make the kernel
            // cover the whole allocation.
            forEach(1, allocation, null, null, options);
        } else {
            throw new RSRuntimeException("Type mismatch with U8!");
        }
    }

    public final void forEachI32Right(Allocation allocation, Script.LaunchOptions options) {
        Element elem = allocation.getType().getElement();
        if (elem.isCompatible(this.i32Type)) {
            // Slots 2 and 3 both accept I32 allocations, so the element check cannot catch a call
            // to the wrong one of the pair.
            forEach(2, allocation, null, null, options);
        } else {
            throw new RSRuntimeException("Type mismatch with I32!");
        }
    }

    public final void forEachI32Left(Allocation allocation, Script.LaunchOptions options) {
        Element elem = allocation.getType().getElement();
        if (elem.isCompatible(this.i32Type)) {
            forEach(3, allocation, null, null, options);
        } else {
            throw new RSRuntimeException("Type mismatch with I32!");
        }
    }

    public final void forEachU32Left(Allocation allocation, Script.LaunchOptions options) {
        Element elem = allocation.getType().getElement();
        if (elem.isCompatible(this.u32Type)) {
            // The allocation is passed as the output slot with a null input, so the kernel writes
            // into it rather than reading from it.
            forEach(4, (Allocation) null, allocation, null, options);
        } else {
            throw new RSRuntimeException("Type mismatch with U32!");
        }
    }

    public final void forEachU32Right(Allocation allocation, Script.LaunchOptions options) {
        Element elem = allocation.getType().getElement();
        if (elem.isCompatible(this.u32Type)) {
            forEach(5, (Allocation) null, allocation, null, options);
        } else {
            throw new RSRuntimeException("Type mismatch with U32!");
        }
    }

    public final void forEachU32Mask(Allocation allocation, Script.LaunchOptions options) {
        Element elem = allocation.getType().getElement();
        if (elem.isCompatible(this.u32Type)) {
            forEach(7, allocation, null, null, options);
        } else {
            throw new RSRuntimeException("Type mismatch with U32!");
        }
    }

    /**
     * Runs the same U8_4 check as forEachU8x4 but launches slot 8 instead of slot 9, again with
     * the allocation as output.
     */
    private void runU8x4Kernel(Allocation allocation, Script.LaunchOptions options) {
        Element elem = allocation.getType().getElement();
        if (elem.isCompatible(this.u8x4Type)) {
            forEach(mExportForEachIdx_u8x4_default, (Allocation) null, allocation, null, options);
        } else {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
    }

    /**
     * Null launch options run the kernel over every cell of the allocation.
     */
    public final void runU8x4Default(Allocation allocation) {
        runU8x4Kernel(allocation, null);
    }

    public final void forEachU8x4(Allocation allocation, Script.LaunchOptions options) {
        Element elem = allocation.getType().getElement();
        if (elem.isCompatible(this.u8x4Type)) {
            forEach(9, (Allocation) null, allocation, null, options);
        } else {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
    }

    public final void runSetupStage() {
        // Calls script function 0 with no arguments and returns nothing to Java.
        invoke(0);
    }

    public final void runInitStage() {
        invoke(1);
    }

    public final void runReduceStage() {
        invoke(mExportFuncIdx_reduce);
    }

    public final void runResetStage() {
        invoke(6);
    }

    public final void runClearStage() {
        invoke(mExportFuncIdx_clear);
    }

    public final void runFlushStage() {
        invoke(mExportFuncIdx_flush);
    }

    public final void runFinishStage() {
        invoke(mExportFuncIdx_finish);
    }

    public final void runCopyStage() {
        // Index 9 here selects an invokable function. Invoke and forEach use separate index
        // tables, so it is unrelated to forEach slot 9.
        invoke(9);
    }

    public final void runSyncStage() {
        invoke(mExportFuncIdx_sync);
    }

    public final void runCommitStage() {
        invoke(mExportFuncIdx_commit);
    }

    public final void runSwapStage() {
        invoke(16);
    }

    public final void setIntParams(int first, int second, int third, int fourth) {
        // Sixteen bytes hold exactly four 32-bit ints. The add order sets their layout, so
        // setIntParams(1, 2, 3, 4) packs 1 at byte 0, 2 at 4, 3 at 8 and 4 at 12, matching the
        // order of the script function's parameters.
        FieldPacker tmpIn = new FieldPacker(16);
        tmpIn.addI32(first);
        tmpIn.addI32(second);
        tmpIn.addI32(third);
        tmpIn.addI32(fourth);
        invoke(15, tmpIn);
    }
}
