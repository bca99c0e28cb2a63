// Av bridge
