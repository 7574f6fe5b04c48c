/*
 * Registers extra types for a definition held in a Pair of its Module and InstanceFactory: the
 * types are appended to the bean definition's secondary types and then mapped, one by one, to the
 * same factory.
 */
package app.fenrezo;

import collections.CollectionsKt;

import app.di.key.BeanDefinition;
import definition.BeanDefinitionKt;

import instance.InstanceFactory;

import internal.Intrinsics;

import module.Module;

import reflect.KClass;

import stdlib.Pair;

import java.util.Collection;

public abstract class ModuleExtensions {
    public static final Pair addClasses(Pair definition, KClass[] classes) {
        Intrinsics.f(definition, "<this>");
        Intrinsics.f(classes, "classes");
        BeanDefinition beanDefinition = ((InstanceFactory) definition.d()).getBeanDefinition();
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), classes));
        for (KClass kClass : classes) {
            // Each key joins the type with two values read from the bean definition, so every
            // added type gets its own entry pointing at the one shared factory.
            String key = BeanDefinitionKt.indexKey(kClass, ((InstanceFactory) definition.d()).getBeanDefinition().d(), ((InstanceFactory) definition.d()).getBeanDefinition().e());
            ((Module) definition.c()).saveMapping(key, (InstanceFactory) definition.d(), true);
        }
        return definition;
    }

}
