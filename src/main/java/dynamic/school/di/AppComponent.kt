package dynamic.school.di

/** The app's object graph as the screens see it; [AppInjector] is the one built. */
interface AppComponent
