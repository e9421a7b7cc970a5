package oneapp.agreements2.model.entrypoints;

import java.util.List;

import app.core.ApiLink;

/**
 * An entry point tile of the agreements overview (the overview request asks for them with
 * includeEntryPoints=true): a title and the links of the feature it leads to. Selecting it
 * (EntryPointSelectedRef -> AgreementsFragment.onEntryPointSelected) opens its first link.
 */
public final class EntryPoint {
    public String title;
    public List<ApiLink> links;
}
