/*
 * Builds a Resource from a message by calling ResourceProvider.create with an empty second
 * argument.
 */
package util;

import resource.Resource;

import resources.ResourceProvider;

public abstract class ResourceFactory {

    public static Resource create(String message){
        return ResourceProvider.create(message,"");
    }

}
