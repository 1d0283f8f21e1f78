package com.yy.permission_module;

/**
 * This module has no data-bound layouts: the other modules' mappers list it as a dependency, and
 * it maps nothing, as the base library's mapper does.
 */
public class DataBinderMapperImpl extends com.miriria.base_self_innovate.DataBinderMapperImpl {
}
