package app.store;

import java.util.List;

import uj.b_2;
import uj.u_2;

/**
 * Unlike the per-id stores, insertAll takes a whole List and getAll takes no id.
 */
public interface PlaylistSource {
    b_2 insertAll(List items);

    u_2 getAll();
}
