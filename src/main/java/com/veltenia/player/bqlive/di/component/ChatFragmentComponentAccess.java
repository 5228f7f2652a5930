package com.veltenia.player.bqlive.di.component;

// Intentionally empty.
class ChatFragmentComponentAccess {}
