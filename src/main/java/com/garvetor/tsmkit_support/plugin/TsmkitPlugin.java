/*
 * Gradle plugin that registers the class-processing transform with the Android app extension and,
 * after evaluation, passes the user's enable flag to it.
 */
package com.garvetor.tsmkit_support.plugin;

import com.android.build.gradle.AppExtension;

import org.gradle.api.Action;
import org.gradle.api.Plugin;
import org.gradle.api.Project;

public class TsmkitPlugin implements Plugin<Project> {
    @Override
    public void apply(Project project) {
        System.out.println("TsmkitPlugin:start tsmkit transform");
        project.getExtensions().create("Tsmkit", PluginExtensions.class);
        /* 实例化自定义Transform，编译时对class进行处理的就是它了 */
        final AppExtension appExtension = project.getExtensions().getByType(AppExtension.class);
        final TsmkitTransform tsmkitTransform = new TsmkitTransform();
        appExtension.registerTransform(tsmkitTransform);
        // The flag is read only after evaluation, because the build script's Tsmkit block may not
        // have run when apply is called and the default would win.
        project.afterEvaluate(new Action<Project>() {
            @Override
            public void execute(Project p) {
                PluginExtensions pluginExtensions = p.getExtensions().getByType(PluginExtensions.class);
                tsmkitTransform.setEnable(pluginExtensions.enable);
            }
        });
    }
}
