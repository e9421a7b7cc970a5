// Stand-in for the MiSnap SDK's basic MRZ document (com.miteksystems.misnap.documents), which no
// registry serves: the machine-readable zone as the raw line read.
package com.miteksystems.misnap.documents;

public class BasicMrz extends BaseDocument {

    public BasicMrz(String rawData) {
        super(rawData);
    }
}
