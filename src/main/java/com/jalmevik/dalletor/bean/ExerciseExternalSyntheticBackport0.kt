package com.jalmevik.dalletor.bean
