/*
 * Turns a configured list of mean names into a queue of IdentificationMean objects. Each name is
 * matched against five known MeanIdentifier singletons, unmatched names are dropped, and the
 * MeanComponentFactory builds a mean for each remaining identifier. PolicySelector reads the
 * factory and configurationStore fields and calls createPolicyMeans once per configured policy.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import com.drabevik.identifcation.mean.api.IdentificationMean;
import com.drabevik.identifcation.mean.api.MeanIdentifier;
import kotlin.jvm.internal.Intrinsics;

public final class IdentificationPolicyBuilder {
    final ConfigurationStore configurationStore;
    final MeanComponentFactory factory;

    public IdentificationPolicyBuilder(MeanComponentFactory meanComponentFactory, ConfigurationStore configurationStore) {
        Intrinsics.checkNotNullParameter(meanComponentFactory, "factory");
        Intrinsics.checkNotNullParameter(configurationStore, "configurationStore");
        this.factory = meanComponentFactory;
        this.configurationStore = configurationStore;
    }

    static Queue<IdentificationMean> createPolicyMeans(List<String> list, MeanComponentFactory meanComponentFactory) {
        Intrinsics.checkNotNullParameter(list, "$this$collectionSizeOrDefault");
        // The size serves only as the initial capacity; it does not limit the result.
        int size;
        if (list instanceof Collection) {
            size = ((Collection) list).size();
        } else {
            size = 10;
        }
        Collection arrayList = new ArrayList(size);
        for (String str : list) {
            // Match the configured name against the known means, otherwise keep it as unrecognized.
            MeanIdentifier identifier = MeanIdentifier.FirstMean.INSTANCE;
            // Names must match exactly, case included. They are tried in the fixed order FirstMean
            // to FifthMean, and the first match wins.
            if (!Intrinsics.areEqual(identifier.name, str)) {
                identifier = MeanIdentifier.SecondMean.INSTANCE;
                if (!Intrinsics.areEqual(identifier.name, str)) {
                    identifier = MeanIdentifier.ThirdMean.INSTANCE;
                    if (!Intrinsics.areEqual(identifier.name, str)) {
                        identifier = MeanIdentifier.FourthMean.INSTANCE;
                        if (!Intrinsics.areEqual(identifier.name, str)) {
                            identifier = MeanIdentifier.FifthMean.INSTANCE;
                            if (!Intrinsics.areEqual(identifier.name, str)) {
                                // Unrecognized wraps the raw name, so it can be filtered out in
                                // the next pass.
                                identifier = new MeanIdentifier.Unrecognized(str);
                            }
                        }
                    }
                }
            }
            // Duplicate names give duplicate identifiers, and nothing removes them, so the factory
            // later runs once per occurrence.
            arrayList.add(identifier);
        }
        // Drops the unrecognized names while keeping order. For example, [FirstMean's name, "foo",
        // ThirdMean's name] leaves two identifiers, FirstMean then ThirdMean.
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (!(((MeanIdentifier) obj) instanceof MeanIdentifier.Unrecognized)) {
                arrayList2.add(obj);
            }
        }
        Intrinsics.checkNotNullParameter(arrayList2, "$this$collectionSizeOrDefault");
        Collection arrayList3 = new ArrayList(arrayList2.size());
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            // The factory is called once per recognized name, in list order, and its result is
            // added without a null check.
            arrayList3.add(meanComponentFactory.fromIdentifier((MeanIdentifier) it.next()));
        }
        // A LinkedList serves as the Queue, in configuration order. An empty or all-unrecognized
        // list gives an empty queue.
        return new LinkedList(arrayList3);
    }
}
