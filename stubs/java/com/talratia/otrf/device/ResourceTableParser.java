// Stand-in for the Talratia OTRF SDK's resource lookup com.talratia.otrf.device.ResourceTableParser
// (not in the tree, not served by any registry): decodes a resources.arsc stream and gives the
// default value of the resource with the given name.
package com.talratia.otrf.device;

import com.talratia.otrf.arsc.ArscDecoder;
import com.talratia.otrf.error.ProcessingException;
import com.talratia.otrf.model.AppModel;
import com.talratia.otrf.model.ModelEntry;
import com.talratia.otrf.model.ModelParserOptions;

import java.io.InputStream;

public final class ResourceTableParser {

    private ResourceTableParser() {
    }

    /**
     * The value of resource {@code name} (e.g. "config_webview_packagename") in the default
     * configuration, else its first value; null when the table has no such resource.
     */
    public static AppModel parseArsc(InputStream arscStream, ModelParserOptions options, String name)
            throws ProcessingException {
        ArscDecoder.ArscDecodeResult result = ArscDecoder.decode(arscStream, options);
        result.getValuePool().resolve(result.getResTable());
        for (ModelEntry entry : result.getResTable().getEntries()) {
            if (entry.getName() != null && entry.getName().equals(name) && !entry.getModels().isEmpty()) {
                for (AppModel model : entry.getModels()) {
                    if (model.getConfig().isEmpty()) {
                        return model;
                    }
                }
                return entry.getModels().get(0);
            }
        }
        return null;
    }
}
