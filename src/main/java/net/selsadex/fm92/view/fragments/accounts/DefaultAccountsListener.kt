package net.selsadex.fm92.view.fragments.accounts

import app.podcast.listener.PodcastListener

// Keeps every default behaviour of the listener interface.
class DefaultAccountsListener : PodcastListener
