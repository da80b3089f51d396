/*
 * Named RescaleOp image filters: each sample is multiplied by the scale and the offset is added,
 * so under DARKEN a value of 200 becomes 60.
 */
package scenario;

import java.awt.image.RescaleOp;

public enum ScenarioFilter {
    DARKEN(new RescaleOp(0.2f, 20.0f, null)),
    SILHOUETTE(new RescaleOp(0.4f, -60f, null)),
    DUSK(new RescaleOp(new float[]{.8f, .6f, .4f}, new float[3], null)),
    ;
    
    private final RescaleOp filterOp;
    
    private ScenarioFilter(RescaleOp filterOp) {
        this.filterOp = filterOp;
    }
    
    public final RescaleOp getFilterOp() {
        return this.filterOp;
    }
}
