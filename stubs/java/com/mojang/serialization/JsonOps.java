// Stand-in for DataFixerUpper's JsonOps: the format of gson's JSON trees.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();
}
