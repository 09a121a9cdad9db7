/*
 * A pass-through Android build transform that copies every class directory and jar in the full
 * project scope, unchanged, to the output locations the build assigns. When enabled, it also
 * prints each input path.
 */
package com.garvetor.tsmkit_support.plugin;

import com.android.build.api.transform.*;
import com.android.build.gradle.internal.pipeline.TransformManager;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.Set;

/** Hands every class on. */
public class TsmkitTransform extends Transform {
    /**
     * Only controls logging in process, and is false until setEnable is called.
     */
    private boolean enable;

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public String getName() {
        return "TsmkitTransform";
    }

    @Override
    public Set<QualifiedContent.ContentType> getInputTypes() {
        return TransformManager.CONTENT_CLASS;
    }

    @Override
    public Set<QualifiedContent.Scope> getScopes() {
        return TransformManager.SCOPE_FULL_PROJECT;
    }

    @Override
    public boolean isIncremental() {
        // Not incremental, so each run receives all inputs and must rebuild the whole output.
        return false;
    }

    @Override
    public void transform(TransformInvocation invocation) throws IOException {
        // Clears earlier output first, so files from inputs that no longer exist do not survive
        // into this run.
        invocation.getOutputProvider().deleteAll();
        for (TransformInput input : invocation.getInputs()) {
            for (QualifiedContent content : input.getDirectoryInputs()) {
                FileUtils.copyDirectory(content.getFile(), process(invocation, content, Format.DIRECTORY));
            }
            for (QualifiedContent content : input.getJarInputs()) {
                FileUtils.copyFile(content.getFile(), process(invocation, content, Format.JAR));
            }
        }
    }

    /**
     * Resolves the destination from the content's name, types and scopes plus the given format.
     */
    private File process(TransformInvocation invocation, QualifiedContent content, Format format) {
        if (enable) {
            System.out.println("TsmkitTransform:process " + content.getFile());
        }
        return invocation.getOutputProvider().getContentLocation(content.getName(),
                content.getContentTypes(), content.getScopes(), format);
    }
}
