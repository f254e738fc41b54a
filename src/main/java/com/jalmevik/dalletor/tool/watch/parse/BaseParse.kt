package com.jalmevik.dalletor.tool.watch.parse

/**
 * The common base of the parsers of the watch's custom commands.
 */
open class BaseParse
