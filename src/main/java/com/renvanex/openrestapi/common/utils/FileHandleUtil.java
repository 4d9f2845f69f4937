/*
 * Static file helpers for the task workflow: they download a URL to disk, copy a file into a
 * directory, zip a directory, and write Base64 content as an .ofd file under the configured result
 * directory. Each method first creates the directories it writes into. Hutool runtime failures are
 * rethrown as a checked IOException, so callers handle one exception type.
 */
package com.renvanex.openrestapi.common.utils;

import cn.hutool.core.exceptions.UtilException;
import cn.hutool.core.io.IORuntimeException;
import cn.hutool.core.util.StrUtil;
import cn.hutool.core.util.ZipUtil;
import cn.hutool.http.HttpException;
import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;

import com.renvanex.openrestapi.configs.OneTaskConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Base64;

/**
 * 文件下载、复制、打包与保存
 */
public class FileHandleUtil {

    private FileHandleUtil() {
    }

    /**
     * 下载 url 的文件到 savePath，先建好 saveDir
     */
    public static void saveApplyFileHandle(String url, String saveDir, String savePath) throws IOException {
        Files.createDirectories(Paths.get(saveDir));
        try (HttpResponse response = HttpUtil.createGet(url).execute()) {
            // Any non-2xx status fails with the status code and URL in the message, so an error
            // page is never written to savePath.
            if (!response.isOk()) {
                throw new IOException(StrUtil.format("文件下载失败，状态码{}：{}", response.getStatus(), url));
            }
            // The whole body is held in memory, then written, creating or truncating savePath.
            Files.write(Paths.get(savePath), response.bodyBytes());
        } catch (IORuntimeException | HttpException e) {
            throw new IOException(e);
        }
    }

    /**
     * 建好 targetDir，把 source 复制为 dest
     */
    public static void moveFile(String targetDir, String source, String dest) throws IOException {
        Files.createDirectories(Paths.get(targetDir));
        // This is a copy, not a move: source stays in place, and an existing dest is overwritten.
        Files.copy(Paths.get(source), Paths.get(dest), StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * 把 dir 目录下的文件打包为 zipPath
     */
    public static void filePackage(String zipPath, String dir) throws IOException {
        try {
            ZipUtil.zip(Paths.get(dir).toAbsolutePath().toString(), Paths.get(zipPath).toAbsolutePath().toString());
        } catch (IORuntimeException | UtilException e) {
            throw new IOException(e);
        }
    }

    /**
     * 把电子证照返回的 Base64 文件内容保存为 fileName.ofd，返回相对结果物目录的路径
     */
    public static String fileSave(String content, String id, String fileName) throws IOException {
        // Example: id 42 and fileName abc give /uploads/license/42/abc.ofd, which is returned
        // as-is, while the file itself lands under the result directory read from the Spring
        // context.
        String path = StrUtil.join("/", "/uploads/license", id, StrUtil.join(".", fileName, "ofd"));
        String savePath = StrUtil.join("/", SpringContextUtils.getBean(OneTaskConfig.class).getResultFilePath(), path);
        Files.createDirectories(Paths.get(savePath).getParent());
        // The MIME decoder accepts Base64 that contains line breaks.
        Files.write(Paths.get(savePath), Base64.getMimeDecoder().decode(content));
        return path;
    }
}
