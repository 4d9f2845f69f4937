/*
 * One entry of a file list with an id, two paths and a display name.
 */
package com.renvanex.openrestapi.dtos;

import lombok.Data;

/**
 * 后台 item_*_file 字段中文件列表的一项
 */
@Data
public class FileDto {

    private String uid;

    private String path;

    private String originalPath;

    private String name;

}
