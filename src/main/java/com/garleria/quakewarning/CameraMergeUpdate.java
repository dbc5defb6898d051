/*
 * Merges a camera update onto a target, where a null point or NaN zoom, bearing or tilt means "not
 * set", so the target keeps its own value.
 */
package com.garleria.quakewarning;

import com.autonavi.amap.api.mapcore.IGLMapState;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;

public final class CameraMergeUpdate extends AbstractCameraUpdateMessage {
    @Override // com.autonavi.amap.mapcore.AbstractCameraUpdateMessage
    public final void runCameraUpdate(IGLMapState iAmapDelegate) {
        normalChange(iAmapDelegate);
    }

    @Override // com.autonavi.amap.mapcore.AbstractCameraUpdateMessage
    public final void mergeCameraUpdateDelegate(AbstractCameraUpdateMessage target) {
        // Fields that are null or NaN here are skipped. For example, with this.zoom NaN and
        // target.zoom 12, the target keeps 12, while a non-NaN this.tilt of 30 overwrites it.
        target.geoPoint = this.geoPoint == null ? target.geoPoint : this.geoPoint;
        target.zoom = Float.isNaN(this.zoom) ? target.zoom : this.zoom;
        target.bearing = Float.isNaN(this.bearing) ? target.bearing : this.bearing;
        target.tilt = Float.isNaN(this.tilt) ? target.tilt : this.tilt;
    }
}
