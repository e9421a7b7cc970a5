package app.core;

import android.graphics.Bitmap;

import java.util.List;

/**
 * com.brarerix.mobile.module.orangeclub.invoice.interaction.PreviewImageInvoker: the edits made on
 * the preview (turns, crop) kept as commands and replayed on the full image before upload.
 * A command that can combine with the last one (two turns) is merged into it.
 */
public final class PreviewImageInvoker {
    private final List<Command2> commands;

    public PreviewImageInvoker(List<Command2> commands) {
        this.commands = commands;
    }

    public void addPoints(Command2 command) {
        int last = commands.size() - 1;
        if (last >= 0 && commands.get(last).canCombine(command)) {
            commands.set(last, commands.get(last).combine(command));
        } else {
            commands.add(command);
        }
    }

    public Bitmap transform(Bitmap bitmap) {
        Bitmap result = bitmap;
        for (Command2 command : commands) {
            result = command.execute(result);
        }
        return result;
    }
}
