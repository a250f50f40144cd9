/* Plain stand-in for the 2D game engine of this app: opens a stream. */
package org.andengine.d.a.a.a;

import java.io.IOException;
import java.io.InputStream;

public interface a {
    InputStream a() throws IOException;
}
