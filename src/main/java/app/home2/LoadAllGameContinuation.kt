package app.home2
