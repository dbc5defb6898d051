// Stand-in for ZXing's package-private DecodedInformation (RSS-expanded general-purpose field): its decoded text.
package com.garleria.quakewarning;

final class DecodedInformation {
    private final String information;

    DecodedInformation(String information) {
        this.information = information;
    }

    String getInformation() {
        return information;
    }
}
