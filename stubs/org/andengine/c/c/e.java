/* Plain stand-in for the 2D game engine of this app: the scene, which keeps the registered touch
 * areas in order. */
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

public class e extends org.andengine.c.a_2 {
    private final List<d> touchAreas = new ArrayList<>();

    public void a(org.andengine.c.c.a.a background) {
    }

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void a(d area) { touchAreas.add(area); }
    public void b(d area) { touchAreas.remove(area); }
    public List<d> d() { return touchAreas; }

    /** Offers the touch to the areas that hold the point, in list order, until one uses it. */
    public boolean touch(org.andengine.input.a.a_2 event) {
        for (d area : new ArrayList<>(touchAreas)) {
            org.andengine.c.c_2 entity = (org.andengine.c.c_2) area;
            float[] local = entity.toLocal(event.b(), event.c());
            if (local[0] >= 0 && local[1] >= 0 && local[0] < entity.e() && local[1] < entity.f()
                    && area.a(event, local[0], local[1])) {
                return true;
            }
        }
        return false;
    }
}
