package com.garlebex.teacher.entity;

parcelable MusicBean;
