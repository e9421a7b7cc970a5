/*
 * A processor that sets the processed flag to true on each page it is given.
 */
package app.core;

import net.syvodor.snap.entity.Page;

public final class MarkPageProcessed implements Processor<Page> {

    @Override
    public final void process(Page page) {
        page.setProcessed(true);
    }

}
