package collection;

import app.frame.h1_2;
import app.frame.v2_2;

public interface PersistentMapHolder extends h1_2 {
    v2_2 getMap();
}
